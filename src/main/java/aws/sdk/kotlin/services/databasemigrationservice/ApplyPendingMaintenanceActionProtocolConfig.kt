package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ApplyPendingMaintenanceActionProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        // Must match the service shape name exactly, since it forms the X-Amz-Target operation
        // prefix.
        op.serviceShapeName = "AmazonDMSv20160101"
        op.version = "1.1"
    }
}
