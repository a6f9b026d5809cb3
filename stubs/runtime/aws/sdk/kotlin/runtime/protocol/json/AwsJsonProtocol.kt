// Stand-in for the runtime's JSON protocol feature: the target header and the JSON content type.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class AwsJsonProtocol private constructor(private val serviceShapeName: String, private val version: String) : Feature {
    class Config {
        lateinit var serviceShapeName: String
        lateinit var version: String
    }

    companion object : FeatureFactory<Config, AwsJsonProtocol> {
        override fun create(configure: Config.() -> Unit): AwsJsonProtocol {
            val config = Config().apply(configure)
            return AwsJsonProtocol(config.serviceShapeName, config.version)
        }
    }

    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "$serviceShapeName.${context.operationName}"
        request.headers.setMissing("Content-Type", "application/x-amz-json-$version")
    }
}
