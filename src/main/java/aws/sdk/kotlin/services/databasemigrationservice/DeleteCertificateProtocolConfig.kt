package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteCertificateProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        // Shape name is the target prefix; a mismatch sends the request to the wrong service.
        op.serviceShapeName = "AmazonDMSv20160101"
        op.version = "1.1"
    }
}
