// Stand-in for the runtime's retry delays: written from what the waiters call, nothing more.
package aws.smithy.kotlin.runtime.retries.delay

import kotlin.math.pow
import kotlin.random.Random
import kotlin.time.Duration

interface DelayProvider {
    /** Waits before the attempt that follows attempt number [attempt]. */
    suspend fun backoff(attempt: Int)
}

interface RetryTokenBucket {
    suspend fun acquireToken()
}

/** Never holds a call back. */
object InfiniteTokenBucket : RetryTokenBucket {
    override suspend fun acquireToken() {}
}

data class ExponentialBackoffWithJitterOptions(
    val initialDelay: Duration,
    val scaleFactor: Double,
    val jitter: Double,
    val maxBackoff: Duration,
)

/**
 * Wait n is initialDelay * scaleFactor^(n-1), capped at maxBackoff; jitter takes up to that share
 * of it away at random, so a jitter of 1.0 waits anywhere between 0 and the capped value.
 */
class ExponentialBackoffWithJitter(private val options: ExponentialBackoffWithJitterOptions) : DelayProvider {
    override suspend fun backoff(attempt: Int) {
        val capped = minOf(options.initialDelay * options.scaleFactor.pow(attempt - 1), options.maxBackoff)
        kotlinx.coroutines.delay(capped * (1 - options.jitter * Random.nextDouble()))
    }
}
