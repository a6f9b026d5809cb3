/*
 * When invoked, assigns an AWS JSON protocol config its service shape name and protocol version
 * 1.1, replacing prior settings.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeReplicationSubnetGroupsProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonDMSv20160101"
        cfg.version = "1.1"
    }
}
