/*
 * Turns an HTTP response into a DescribeEndpointsResponse. Failures go to the shared error
 * thrower, and a success body fills a fresh Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeEndpointsOperationDeserializer : HttpDeserialize<DescribeEndpointsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeEndpointsResponse {
        // Checked before any parsing: the thrower reads the body itself and never returns, so an
        // error reply is never read as a list of endpoints.
        if (!response.status.isSuccess()) throwDatabaseMigrationError(response)

        val builder = DescribeEndpointsResponse.Builder()
        response.body.readAll()?.let { deserializeDescribeEndpointsOperationBody(builder, it) }
        return builder.build()
    }
}
