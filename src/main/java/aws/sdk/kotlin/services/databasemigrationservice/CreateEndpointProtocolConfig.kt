package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateEndpointProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        // Same service shape name as every other operation here, or target routing diverges.
        op.serviceShapeName = "AmazonDMSv20160101"
        op.version = "1.1"
    }
}
