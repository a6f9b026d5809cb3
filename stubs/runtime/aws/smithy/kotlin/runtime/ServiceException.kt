// Stand-in for the runtime's service exception: an error the service answered with, and its code.
package aws.smithy.kotlin.runtime

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
}
