/*
 * When invoked, fills an AWS JSON protocol config with this service's shape name and version 1.1,
 * replacing prior settings.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeRefreshSchemasStatusProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonDMSv20160101"
        cfg.version = "1.1"
    }
}
