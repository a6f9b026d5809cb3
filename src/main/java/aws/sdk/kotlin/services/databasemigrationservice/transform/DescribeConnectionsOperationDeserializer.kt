/*
 * Turns an HTTP response into a DescribeConnectionsResponse. Error statuses are handed to
 * throwDatabaseMigrationError, and a success body is parsed into a fresh Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeConnectionsOperationDeserializer : HttpDeserialize<DescribeConnectionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeConnectionsResponse {
        // throwDatabaseMigrationError returns Nothing, so for a non-success status nothing below
        // runs and the body is never parsed as a success payload.
        if (!response.status.isSuccess()) throwDatabaseMigrationError(response)

        val builder = DescribeConnectionsResponse.Builder()
        response.body.readAll()?.let { deserializeDescribeConnectionsOperationBody(builder, it) }
        return builder.build()
    }
}
