/*
 * Writes the constant service shape name and version 1.1 into the AWS JSON protocol config it is
 * invoked with.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateReplicationSubnetGroupProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonDMSv20160101"
        config.version = "1.1"
    }
}
