/*
 * Function object applied to an AWS JSON protocol config that assigns the service shape name and
 * protocol version 1.1, overwriting both.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeReplicationInstanceTaskLogsProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonDMSv20160101"
        cfg.version = "1.1"
    }
}
