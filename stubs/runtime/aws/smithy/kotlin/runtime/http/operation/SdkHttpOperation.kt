// Stand-in for the runtime's HTTP operation: serialize, apply the installed features, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** Acts on every request of the operation it is installed on. */
interface Feature {
    fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder)
}

interface FeatureFactory<C, F : Feature> {
    fun create(configure: C.() -> Unit): F
}

class SdkHttpOperation<I, O>(
    private val context: ExecutionContext,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val features = mutableListOf<Feature>()

    fun <C, F : Feature> install(factory: FeatureFactory<C, F>, configure: C.() -> Unit) {
        features.add(factory.create(configure))
    }

    suspend fun roundTrip(client: SdkHttpClient, input: I): O {
        val request = serializer.serialize(context, input)
        features.forEach { it.modifyRequest(context, request) }
        return deserializer.deserialize(context, client.call(request))
    }
}
