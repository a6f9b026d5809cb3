/*
 * Builds the HTTP request for the endpoints call: a POST to the root path / whose body is the JSON
 * from serializeDescribeEndpointsOperationBody.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeEndpointsOperationSerializer : HttpSerialize<DescribeEndpointsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEndpointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDescribeEndpointsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Adds the AWS JSON 1.1 media type only when there is a body to describe. setMissing
        // leaves any Content-Type already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
