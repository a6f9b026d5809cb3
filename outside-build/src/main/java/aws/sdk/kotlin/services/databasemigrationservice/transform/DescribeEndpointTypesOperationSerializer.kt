/*
 * Builds the HTTP request for describe-endpoint-types: a POST to the root path whose body is the
 * JSON from serializeDescribeEndpointTypesOperationBody, labelled with an awsJson 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeEndpointTypesOperationSerializer : HttpSerialize<DescribeEndpointTypesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEndpointTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // Even a request with no fields set still produces a serialized struct here, so a body is
        // attached on every call.
        val payload = serializeDescribeEndpointTypesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
