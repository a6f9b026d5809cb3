/*
 * Acts as a function over an AWS JSON protocol config, setting its service shape name and version
 * to 1.1.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ApplyPendingMaintenanceActionProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonDMSv20160101"
        config.version = "1.1"
    }
}
