// Stand-in for the runtime's HTTP types: written from what this library calls, nothing more.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { GET, POST }

sealed class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}

/** The whole body, or null where there is none. */
fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun forEach(action: (String, String) -> Unit) = values.forEach(action)
}
