/*
 * Deserializes the HTTP response of the describe-endpoint-types call: a non-success status goes to
 * the error thrower, which never returns, and otherwise the whole body is parsed into a response
 * builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeEndpointTypesOperationDeserializer : HttpDeserialize<DescribeEndpointTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeEndpointTypesResponse {
        if (!response.status.isSuccess()) throwDescribeEndpointTypesError(context, response)

        val builder = DescribeEndpointTypesResponse.Builder()
        // A null body skips parsing, so no field of the built response is filled from the payload.
        response.body.readAll()?.let { deserializeDescribeEndpointTypesOperationBody(builder, it) }
        return builder.build()
    }
}
