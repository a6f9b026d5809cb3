/*
 * Sets the service shape name and protocol version 1.1 on an AWS JSON protocol config passed when
 * invoked.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateReplicationInstanceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonDMSv20160101"
        config.version = "1.1"
    }
}
