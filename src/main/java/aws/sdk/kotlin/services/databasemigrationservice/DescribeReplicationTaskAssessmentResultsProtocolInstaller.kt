/*
 * Function object applied to an AWS JSON protocol config that sets the service shape name and
 * version 1.1, overwriting whatever both held.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeReplicationTaskAssessmentResultsProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonDMSv20160101"
        cfg.version = "1.1"
    }
}
