package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CancelReplicationTaskAssessmentRunProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        op.serviceShapeName = "AmazonDMSv20160101"
        // Version "1.1" selects the application/x-amz-json-1.1 content type for this request.
        op.version = "1.1"
    }
}
