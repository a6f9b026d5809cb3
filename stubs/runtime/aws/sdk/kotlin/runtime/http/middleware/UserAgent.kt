// Stand-in for the runtime's User-Agent feature.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class UserAgent private constructor(private val staticMetadata: String) : Feature {
    class Config {
        lateinit var staticMetadata: String
    }

    companion object : FeatureFactory<Config, UserAgent> {
        override fun create(configure: Config.() -> Unit): UserAgent = UserAgent(Config().apply(configure).staticMetadata)
    }

    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        // Sends the configured text as is, in User-Agent only. The runtime's feature also sets
        // x-amz-user-agent.
        request.headers["User-Agent"] = staticMetadata
    }
}
