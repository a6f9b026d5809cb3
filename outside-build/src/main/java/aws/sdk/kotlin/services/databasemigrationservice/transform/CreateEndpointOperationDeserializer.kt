/*
 * Builds a CreateEndpointResponse from an HTTP response. A non-success status is handed to
 * throwCreateEndpointError. Otherwise the full body is read and passed, with a fresh builder, to
 * deserializeCreateEndpointOperationBody.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateEndpointResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateEndpointOperationDeserializer : HttpDeserialize<CreateEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateEndpointResponse {
        // For example, a 404 status is not a success, so it goes to the error path before any
        // builder exists.
        if (!response.status.isSuccess()) throwCreateEndpointError(context, response)

        val builder = CreateEndpointResponse.Builder()

        // When readAll yields null, the body step is skipped and the response is built without any
        // body fields.
        response.body.readAll()?.let { payload -> deserializeCreateEndpointOperationBody(builder, payload) }

        return builder.build()
    }
}
