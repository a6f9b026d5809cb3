package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateEventSubscriptionProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        op.serviceShapeName = "AmazonDMSv20160101"
        // Protocol version must stay "1.1" to match the other operations of this service.
        op.version = "1.1"
    }
}
