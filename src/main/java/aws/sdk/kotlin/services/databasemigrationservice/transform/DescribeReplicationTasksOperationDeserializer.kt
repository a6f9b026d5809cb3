/*
 * Turns a DescribeReplicationTasks HTTP response into a DescribeReplicationTasksResponse. Non-2xx
 * statuses go to throwDatabaseMigrationError, and successful bodies are parsed by
 * deserializeDescribeReplicationTasksOperationBody.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeReplicationTasksOperationDeserializer : HttpDeserialize<DescribeReplicationTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeReplicationTasksResponse {
        if (!response.status.isSuccess()) throwDatabaseMigrationError(response)

        val builder = DescribeReplicationTasksResponse.Builder()
        // When readAll yields null, the body parser is skipped and the response is built with
        // replicationTasks unset.
        response.body.readAll()?.let { deserializeDescribeReplicationTasksOperationBody(builder, it) }
        return builder.build()
    }
}
