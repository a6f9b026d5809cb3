/*
 * Applied to an AWS JSON protocol config, sets the service shape name string and protocol version
 * 1.1.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateEndpointProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonDMSv20160101"
        config.version = "1.1"
    }
}
