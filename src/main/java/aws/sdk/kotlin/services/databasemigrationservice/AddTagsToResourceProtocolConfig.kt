package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON target prefix and protocol version that AddTagsToResource requests are sent
 * with.
 */
internal object AddTagsToResourceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        op.serviceShapeName = "AmazonDMSv20160101"
        op.version = "1.1"
    }
}
