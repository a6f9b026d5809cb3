// Stand-in for the runtime's JSON error reader: the error code and message of a failed call.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's __type or code, as the
     * part after any '#' and before any ':'; the message from the body's message or Message.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        val code = headers["X-Amzn-ErrorType"] ?: body?.get("__type")?.textValue() ?: body?.get("code")?.textValue()
        val message = body?.get("message")?.textValue() ?: body?.get("Message")?.textValue()
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
