/*
 * Fills in an AWS JSON protocol config on invocation, writing the fixed service shape name and
 * version 1.1.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CancelReplicationTaskAssessmentRunProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonDMSv20160101"
        config.version = "1.1"
    }
}
