package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateReplicationInstanceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        // Target prefix pairs with the operation name to identify the called action.
        op.serviceShapeName = "AmazonDMSv20160101"
        op.version = "1.1"
    }
}
