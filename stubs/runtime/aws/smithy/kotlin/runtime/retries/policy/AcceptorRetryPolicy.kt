// Stand-in for the runtime's waiter acceptors: written from what the waiters call, nothing more.
package aws.smithy.kotlin.runtime.retries.policy

import aws.smithy.kotlin.runtime.ServiceException

sealed class RetryDirective {
    object TerminateAndSucceed : RetryDirective()
    object TerminateAndFail : RetryDirective()
    object RetryError : RetryDirective()
}

interface RetryPolicy<in R> {
    fun evaluate(result: Result<R>): RetryDirective
}

abstract class Acceptor<in I, in O>(val state: RetryDirective) {
    abstract fun matches(request: I, result: Result<O>): Boolean
}

/** Matches a response that [matcher] accepts. */
class OutputAcceptor<O>(state: RetryDirective, private val matcher: (O) -> Boolean) : Acceptor<Any?, O>(state) {
    override fun matches(request: Any?, result: Result<O>): Boolean = result.getOrNull()?.let(matcher) ?: false
}

/** Matches an exception whose service error code is [errorType]. */
class ErrorTypeAcceptor(state: RetryDirective, private val errorType: String) : Acceptor<Any?, Any?>(state) {
    override fun matches(request: Any?, result: Result<Any?>): Boolean =
        (result.exceptionOrNull() as? ServiceException)?.sdkErrorMetadata?.errorCode == errorType
}

/**
 * Takes the directive of the first acceptor that matches. A response that none matches is tried
 * again; an exception that none matches ends as a failure.
 */
class AcceptorRetryPolicy<I, O>(private val request: I, private val acceptors: List<Acceptor<I, O>>) : RetryPolicy<O> {
    override fun evaluate(result: Result<O>): RetryDirective =
        acceptors.firstOrNull { it.matches(request, result) }?.state
            ?: if (result.isSuccess) RetryDirective.RetryError else RetryDirective.TerminateAndFail
}
