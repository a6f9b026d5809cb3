// Stand-in for the runtime's retry strategy: written from what the waiters call, nothing more.
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.retries.delay.DelayProvider
import aws.smithy.kotlin.runtime.retries.delay.RetryTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective
import aws.smithy.kotlin.runtime.retries.policy.RetryPolicy
import kotlin.coroutines.cancellation.CancellationException

data class StandardRetryStrategyOptions(val maxAttempts: Int)

/** How a retry ended in success: with the last response, or with the exception an acceptor took. */
sealed class Outcome<out T> {
    abstract val attempts: Int

    data class Response<T>(override val attempts: Int, val response: T) : Outcome<T>()
    data class Exception(override val attempts: Int, val exception: Throwable) : Outcome<Nothing>()
}

open class RetryException(message: String, cause: Throwable?, val attempts: Int) : RuntimeException(message, cause)

class RetryFailureException(message: String, cause: Throwable?, attempts: Int) : RetryException(message, cause, attempts)

class TooManyAttemptsException(message: String, cause: Throwable?, attempts: Int) : RetryException(message, cause, attempts)

class StandardRetryStrategy(
    private val options: StandardRetryStrategyOptions,
    private val tokenBucket: RetryTokenBucket,
    private val delayProvider: DelayProvider,
) {
    /**
     * Runs block up to maxAttempts times, waiting before every attempt after the first, until the
     * policy says to stop.
     */
    suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): Outcome<R> {
        for (attempt in 1..options.maxAttempts) {
            if (attempt > 1) delayProvider.backoff(attempt - 1)
            tokenBucket.acquireToken()
            val result = try {
                Result.success(block())
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Result.failure(ex)
            }
            when (policy.evaluate(result)) {
                RetryDirective.TerminateAndSucceed -> return result.fold({ Outcome.Response(attempt, it) }, { Outcome.Exception(attempt, it) })
                RetryDirective.TerminateAndFail ->
                    throw RetryFailureException("The operation ended in a failure state after $attempt attempts", result.exceptionOrNull(), attempt)
                RetryDirective.RetryError -> continue
            }
        }
        throw TooManyAttemptsException("The operation did not reach a final state in ${options.maxAttempts} attempts", null, options.maxAttempts)
    }
}
