// Stand-in for the runtime's HTTP engine: sends requests with the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/** Sends every request to [endpointUrl], with the request's own path. */
class SdkHttpClient(private val endpointUrl: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    suspend fun call(request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.forEach { name, value -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Keeps only the first value of each response header, while the runtime's Headers hold
        // every value of a name.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        val payload = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload))
    }
}
