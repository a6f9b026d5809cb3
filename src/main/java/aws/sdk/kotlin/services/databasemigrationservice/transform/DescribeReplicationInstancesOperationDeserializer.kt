/*
 * Turns an HTTP response into a DescribeReplicationInstancesResponse. Error statuses are handed to
 * throwDatabaseMigrationError, and a success body is parsed into a fresh Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeReplicationInstancesOperationDeserializer : HttpDeserialize<DescribeReplicationInstancesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeReplicationInstancesResponse {
        // throwDatabaseMigrationError returns Nothing, so for a non-success status the code below
        // never runs and the error body is not parsed as instance data.
        if (!response.status.isSuccess()) throwDatabaseMigrationError(response)

        val builder = DescribeReplicationInstancesResponse.Builder()
        response.body.readAll()?.let { deserializeDescribeReplicationInstancesOperationBody(builder, it) }
        return builder.build()
    }
}
