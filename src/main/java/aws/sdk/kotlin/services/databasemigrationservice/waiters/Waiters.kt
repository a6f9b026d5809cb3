/*
 * Gives DatabaseMigrationClient extension functions that suspend until a connection test, an
 * endpoint, a replication instance or a replication task reaches a target state. Each function
 * that takes a request does the same steps. It builds an exponential-backoff delay and a
 * StandardRetryStrategy capped at 20 attempts. It then builds a list of acceptors that map a
 * describe response or a named error to succeed, fail or keep polling. Finally it hands an
 * AcceptorRetryPolicy over that list to strategy.retry, which calls one describe operation again
 * and again with the same request. Each builder-lambda overload only builds the request and
 * delegates. Every call creates its own delay, strategy and policy, so calls share no state.
 */
package aws.sdk.kotlin.services.databasemigrationservice.waiters

import aws.sdk.kotlin.services.databasemigrationservice.DatabaseMigrationClient
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse
import aws.smithy.kotlin.runtime.retries.Outcome
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategyOptions
import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitterOptions
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.Acceptor
import aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy
import aws.smithy.kotlin.runtime.retries.policy.ErrorTypeAcceptor
import aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Polls describeConnections until every returned connection reports "successful", and ends with
 * failure once any reports "failed". The same request object is sent on every poll, so whatever
 * filters it carries decide which connections are judged.
 */
public suspend fun DatabaseMigrationClient.waitUntilTestConnectionSucceeds(request: DescribeConnectionsRequest): Outcome<DescribeConnectionsResponse> {
    // The base delay starts at 5 s and grows by 1.5 on each retry, capped at 120 s: 5, 7.5, 11.25,
    // 16.9, 25.3, 38.0, 57.0, 85.4, and then 128.1, which is cut to 120. Jitter then randomises
    // the actual wait around that base.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 5000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    // maxAttempts bounds the number of describe calls to 20. Raising it lengthens the wait, and
    // once the cap is reached most of the added attempts wait about 120 s each.
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    // InfiniteTokenBucket is passed so that a retry-token budget does not cut polling short. Only
    // maxAttempts and the acceptors end the loop.
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // A null connections list makes both lambdas false, because null == true is false. An empty
    // list makes all() true and any() false, so a response with no connections ends the wait as a
    // success.
    val acceptors = listOf<Acceptor<DescribeConnectionsRequest, DescribeConnectionsResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) { result :DescribeConnectionsResponse ->
        result.connections?.all { it.status == "successful" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeConnectionsResponse ->
        result.connections?.any { it.status == "failed" } == true }
        )
    // The policy keeps the request alongside the acceptors and checks the acceptors in list order.
    // The first one that matches a response or error chooses the directive.
    val policy = AcceptorRetryPolicy(request, acceptors)

    // strategy.retry runs the block, lets the policy judge its result or thrown error, and sleeps
    // for the backoff delay between attempts. The returned Outcome carries the final response.
    return strategy.retry(policy) {
        // The call is made through the receiver client, so its configuration and credentials apply
        // to every poll.
        describeConnections(request)
    }
}

/**
 * Applies block to a fresh DescribeConnectionsRequest.Builder, builds the request and delegates to
 * the request overload. Because the function is inline and block is crossinline, the lambda is
 * inlined at the call site but cannot return non-locally.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilTestConnectionSucceeds(crossinline block: DescribeConnectionsRequest.Builder.() -> Unit): Outcome<DescribeConnectionsResponse> {
    val request = DescribeConnectionsRequest.Builder().apply(block).build()
    return waitUntilTestConnectionSucceeds(request)
}

/**
 * Polls describeEndpoints until the endpoint is gone, or until any returned endpoint reports
 * "failed". A "deleting" endpoint keeps it polling.
 */
public suspend fun DatabaseMigrationClient.waitUntilEndpointDeleted(request: DescribeEndpointsRequest): Outcome<DescribeEndpointsResponse> {
    // Same timing as the connection waiter: a base delay of 5 s, growing by 1.5 per retry, capped
    // at 120 s.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 5000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // ResourceNotFoundFault is the only path to success, and it is reached when describeEndpoints
    // throws that error rather than returning a response. Order matters here. If one response
    // holds a "deleting" endpoint and a "failed" one, the "deleting" acceptor is reached first and
    // polling continues instead of failing.
    val acceptors = listOf<Acceptor<DescribeEndpointsRequest, DescribeEndpointsResponse>>(
        ErrorTypeAcceptor(RetryDirective.TerminateAndSucceed, "ResourceNotFoundFault"),
        OutputAcceptor(RetryDirective.RetryError) { result :DescribeEndpointsResponse ->
        result.endpoints?.any { it.status == "deleting" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeEndpointsResponse ->
        result.endpoints?.any { it.status == "failed" } == true }
        )
    // The policy checks the error acceptor first, then the two status checks, in list order.
    val policy = AcceptorRetryPolicy(request, acceptors)

    // Every attempt reuses the same DescribeEndpointsRequest, so the endpoint filters must still
    // match after the endpoint's state changes.
    return strategy.retry(policy) {
        describeEndpoints(request)
    }
}

/**
 * Builds a DescribeEndpointsRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilEndpointDeleted(crossinline block: DescribeEndpointsRequest.Builder.() -> Unit): Outcome<DescribeEndpointsResponse> {
    val request = DescribeEndpointsRequest.Builder().apply(block).build()
    return waitUntilEndpointDeleted(request)
}

/**
 * Polls describeReplicationInstances until every returned instance is "available". Any instance in
 * "deleting", "failed", "incompatible-network" or "incompatible-credentials" ends the wait as a
 * failure.
 */
public suspend fun DatabaseMigrationClient.waitUntilReplicationInstanceAvailable(request: DescribeReplicationInstancesRequest): Outcome<DescribeReplicationInstancesResponse> {
    // The base delay starts at 60 s rather than 5 s, so it runs 60, 90, and then 135, which is cut
    // to 120. From the third wait on, the base is always 120 s.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 60000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    // Twenty attempts at these delays give a base wait of roughly 60 + 90 + 18 × 120 seconds in
    // total before jitter.
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // The success test uses all() while the failure tests use any(). A response with one
    // "available" instance and one "failed" instance therefore skips the first acceptor and fails
    // on the third. An empty list succeeds, because all() on it is true.
    val acceptors = listOf<Acceptor<DescribeReplicationInstancesRequest, DescribeReplicationInstancesResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) { result :DescribeReplicationInstancesResponse ->
        result.replicationInstances?.all { it.replicationInstanceStatus == "available" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationInstancesResponse ->
        result.replicationInstances?.any { it.replicationInstanceStatus == "deleting" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationInstancesResponse ->
        result.replicationInstances?.any { it.replicationInstanceStatus == "failed" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationInstancesResponse ->
        result.replicationInstances?.any { it.replicationInstanceStatus == "incompatible-network" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationInstancesResponse ->
        result.replicationInstances?.any { it.replicationInstanceStatus == "incompatible-credentials" } == true }
        )
    // List order fixes precedence: success is checked first, then the four failure statuses in the
    // order written.
    val policy = AcceptorRetryPolicy(request, acceptors)

    return strategy.retry(policy) {
        describeReplicationInstances(request)
    }
}

/**
 * Builds a DescribeReplicationInstancesRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilReplicationInstanceAvailable(crossinline block: DescribeReplicationInstancesRequest.Builder.() -> Unit): Outcome<DescribeReplicationInstancesResponse> {
    val request = DescribeReplicationInstancesRequest.Builder().apply(block).build()
    return waitUntilReplicationInstanceAvailable(request)
}

/**
 * Waits for the instance to disappear. Success comes only from a ResourceNotFoundFault thrown by
 * describeReplicationInstances. Seeing any instance still "available" ends the wait as a failure.
 */
public suspend fun DatabaseMigrationClient.waitUntilReplicationInstanceDeleted(request: DescribeReplicationInstancesRequest): Outcome<DescribeReplicationInstancesResponse> {
    // The base delay starts at 15 s: 15, 22.5, 33.75, 50.6, 75.9, 113.9, and then 170.9, which is
    // cut to 120.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 15000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // The "available" check comes before the error acceptor. A returned list holding an available
    // instance fails at once, while a list holding only instances in other states matches neither
    // acceptor.
    val acceptors = listOf<Acceptor<DescribeReplicationInstancesRequest, DescribeReplicationInstancesResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationInstancesResponse ->
        result.replicationInstances?.any { it.replicationInstanceStatus == "available" } == true },
        ErrorTypeAcceptor(RetryDirective.TerminateAndSucceed, "ResourceNotFoundFault")
        )
    val policy = AcceptorRetryPolicy(request, acceptors)

    return strategy.retry(policy) {
        describeReplicationInstances(request)
    }
}

/**
 * Builds a DescribeReplicationInstancesRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilReplicationInstanceDeleted(crossinline block: DescribeReplicationInstancesRequest.Builder.() -> Unit): Outcome<DescribeReplicationInstancesResponse> {
    val request = DescribeReplicationInstancesRequest.Builder().apply(block).build()
    return waitUntilReplicationInstanceDeleted(request)
}

/**
 * Polls describeReplicationTasks until the task can no longer be found. It keeps polling while a
 * task is "deleting" and fails as soon as any task shows one of the other listed statuses.
 */
public suspend fun DatabaseMigrationClient.waitUntilReplicationTaskDeleted(request: DescribeReplicationTasksRequest): Outcome<DescribeReplicationTasksResponse> {
    // Same 15 s start, 1.5 factor and 120 s cap as the instance-deleted waiter.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 15000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // As with endpoints, only ResourceNotFoundFault ends the wait as a success. A response with
    // any task in one of the listed failure statuses ends it as a failure.
    val acceptors = listOf<Acceptor<DescribeReplicationTasksRequest, DescribeReplicationTasksResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "creating" } == true },
        OutputAcceptor(RetryDirective.RetryError) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "deleting" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "failed" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "running" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "starting" } == true },
        ErrorTypeAcceptor(RetryDirective.TerminateAndSucceed, "ResourceNotFoundFault")
        )
    // "creating" is listed before "deleting". A response with one task creating and another
    // deleting therefore fails on the first acceptor instead of polling on.
    val policy = AcceptorRetryPolicy(request, acceptors)

    // Each poll re-sends the same DescribeReplicationTasksRequest. Success depends on that
    // request's filters matching no task, so that the describe call throws ResourceNotFoundFault.
    return strategy.retry(policy) {
        describeReplicationTasks(request)
    }
}

/**
 * Builds a DescribeReplicationTasksRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilReplicationTaskDeleted(crossinline block: DescribeReplicationTasksRequest.Builder.() -> Unit): Outcome<DescribeReplicationTasksResponse> {
    val request = DescribeReplicationTasksRequest.Builder().apply(block).build()
    return waitUntilReplicationTaskDeleted(request)
}

/**
 * Polls describeReplicationTasks until any task is "ready", polling on while one is "creating".
 * Any of the other listed in-progress or failed statuses ends the wait as a failure.
 */
public suspend fun DatabaseMigrationClient.waitUntilReplicationTaskReady(request: DescribeReplicationTasksRequest): Outcome<DescribeReplicationTasksResponse> {
    // The base delay starts at 15 s, grows by 1.5 per retry and is capped at 120 s.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 15000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // "ready" is checked first. A response with one task ready and another running therefore
    // succeeds, even though "running" is also a failure status. A null or empty task list matches
    // none of these acceptors.
    val acceptors = listOf<Acceptor<DescribeReplicationTasksRequest, DescribeReplicationTasksResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "ready" } == true },
        OutputAcceptor(RetryDirective.RetryError) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "creating" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "deleting" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "failed" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "modifying" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "failed-move" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "moving" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "running" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "starting" } == true }
        )
    // The policy applies the acceptors in list order on each poll.
    val policy = AcceptorRetryPolicy(request, acceptors)

    return strategy.retry(policy) {
        describeReplicationTasks(request)
    }
}

/**
 * Builds a DescribeReplicationTasksRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilReplicationTaskReady(crossinline block: DescribeReplicationTasksRequest.Builder.() -> Unit): Outcome<DescribeReplicationTasksResponse> {
    val request = DescribeReplicationTasksRequest.Builder().apply(block).build()
    return waitUntilReplicationTaskReady(request)
}

/**
 * Polls describeReplicationTasks until any task is "running", polling on while one is "starting".
 */
public suspend fun DatabaseMigrationClient.waitUntilReplicationTaskRunning(request: DescribeReplicationTasksRequest): Outcome<DescribeReplicationTasksResponse> {
    // Same 15 s start, 1.5 factor and 120 s cap as the other task waiters.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 15000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // The "starting" retry acceptor is last. A response with one task starting and another ready
    // fails on "ready" before polling can continue, while a response with any running task
    // succeeds first.
    val acceptors = listOf<Acceptor<DescribeReplicationTasksRequest, DescribeReplicationTasksResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "running" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "creating" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "deleting" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "failed" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "modifying" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "failed-move" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "moving" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "ready" } == true },
        OutputAcceptor(RetryDirective.RetryError) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "starting" } == true }
        )
    // The policy applies the acceptors in list order on each poll.
    val policy = AcceptorRetryPolicy(request, acceptors)

    return strategy.retry(policy) {
        describeReplicationTasks(request)
    }
}

/**
 * Builds a DescribeReplicationTasksRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilReplicationTaskRunning(crossinline block: DescribeReplicationTasksRequest.Builder.() -> Unit): Outcome<DescribeReplicationTasksResponse> {
    val request = DescribeReplicationTasksRequest.Builder().apply(block).build()
    return waitUntilReplicationTaskRunning(request)
}

/**
 * Polls describeReplicationTasks until any task is "stopped", polling on while one is "stopping".
 */
public suspend fun DatabaseMigrationClient.waitUntilReplicationTaskStopped(request: DescribeReplicationTasksRequest): Outcome<DescribeReplicationTasksResponse> {
    // Same 15 s start, 1.5 factor and 120 s cap as the other task waiters.
    val delay = ExponentialBackoffWithJitter(
        ExponentialBackoffWithJitterOptions(
            initialDelay = 15000.toDuration(DurationUnit.MILLISECONDS),
            scaleFactor = 1.5,
            jitter = 1.0,
            maxBackoff = 120000.toDuration(DurationUnit.MILLISECONDS)
        )
    )
    val waiterOptions = StandardRetryStrategyOptions(maxAttempts = 20)
    val strategy = StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)

    // Success needs any task in "stopped". "stopping" is a state to keep polling through, not a
    // failure.
    val acceptors = listOf<Acceptor<DescribeReplicationTasksRequest, DescribeReplicationTasksResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "stopped" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "creating" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "deleting" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "failed" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "modifying" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "running" } == true },
        OutputAcceptor(RetryDirective.TerminateAndFail) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "starting" } == true },
        OutputAcceptor(RetryDirective.RetryError) { result :DescribeReplicationTasksResponse ->
        result.replicationTasks?.any { it.status == "stopping" } == true }
        )
    // "stopping" is checked last. A response with one task stopping and another still running
    // fails on "running" rather than polling on, while any stopped task wins because it is checked
    // first.
    val policy = AcceptorRetryPolicy(request, acceptors)

    // Each attempt calls describeReplicationTasks with the unchanged request and backs off between
    // calls, for at most 20 calls.
    return strategy.retry(policy) {
        describeReplicationTasks(request)
    }
}

/**
 * Builds a DescribeReplicationTasksRequest from block and delegates to the request overload.
 */
public suspend inline fun DatabaseMigrationClient.waitUntilReplicationTaskStopped(crossinline block: DescribeReplicationTasksRequest.Builder.() -> Unit): Outcome<DescribeReplicationTasksResponse> {
    val request = DescribeReplicationTasksRequest.Builder().apply(block).build()
    return waitUntilReplicationTaskStopped(request)
}
