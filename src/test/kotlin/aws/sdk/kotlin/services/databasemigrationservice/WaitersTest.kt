/*
 * Drives each generated waiter against StandIn and checks how it ends. A waiter can succeed with
 * an Outcome.Response, succeed with an Outcome.Exception carrying ResourceNotFoundFault, or fail
 * with a thrown RetryFailureException. Items in a transitional status such as creating, deleting,
 * starting, stopping or testing are expected to move on after one poll, which is why those cases
 * assert two attempts. Waiters are called both with a request object and with a builder lambda.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilEndpointDeleted
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilReplicationInstanceAvailable
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilReplicationInstanceDeleted
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilReplicationTaskDeleted
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilReplicationTaskReady
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilReplicationTaskRunning
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilReplicationTaskStopped
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilTestConnectionSucceeds
import aws.smithy.kotlin.runtime.retries.Outcome
import aws.smithy.kotlin.runtime.retries.RetryFailureException
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout
import org.junit.jupiter.api.assertThrows

// A broken acceptor leaves a waiter polling for many minutes; the timeout fails it instead.
@Timeout(60)
class WaitersTest {
    /**
     * Every collection comes from entries, so each item's identifier is its status and its ARN is
     * arn:<status>; a filter such as replication-task-id creating therefore selects exactly one
     * task. Connections use EndpointIdentifier as their second key.
     */
    private val standIn = StandIn(
        """{
        "ReplicationInstances": ${entries("ReplicationInstanceArn", "ReplicationInstanceIdentifier", "ReplicationInstanceStatus", "available", "failed")},
        "Endpoints": ${entries("EndpointArn", "EndpointIdentifier", "Status", "deleting", "failed")},
        "Connections": ${entries("EndpointArn", "EndpointIdentifier", "Status", "testing", "failed")},
        "ReplicationTasks": ${entries("ReplicationTaskArn", "ReplicationTaskIdentifier", "Status", "ready", "running", "failed", "creating", "starting", "stopping", "deleting")}
        }""",
    )

    @AfterEach
    fun close() = standIn.close()

    /**
     * Casting to Outcome.Response fails the test with a ClassCastException if the waiter ended on
     * an exception instead.
     */
    private fun <T> success(outcome: Outcome<T>): T = (outcome as Outcome.Response).response

    /**
     * Asserts the waiter ended by accepting a DatabaseMigrationException whose error code is
     * ResourceNotFoundFault.
     */
    private fun notFound(outcome: Outcome<*>) =
        assertEquals("ResourceNotFoundFault", ((outcome as Outcome.Exception).exception as DatabaseMigrationException).sdkErrorMetadata.errorCode)

    /**
     * Returns the RetryFailureException so callers can inspect its attempts and cause.
     */
    private fun fails(block: suspend DatabaseMigrationClient.() -> Any) = assertThrows<RetryFailureException> { standIn.call(block) }

    @Test
    fun testConnectionSucceedsAfterOneRetryAndFailsOnAFailedConnection() {
        // arn:testing selects the connection whose status is testing. Two attempts means the first
        // poll saw testing and the second saw successful.
        val outcome = standIn.call { waitUntilTestConnectionSucceeds { filters = filter("endpoint-arn", "arn:testing") } }
        assertEquals(2, outcome.attempts)
        assertEquals("successful", success(outcome).connections!!.single().status)
        // A connection that has already failed is expected to end the waiter with
        // RetryFailureException rather than keep it polling.
        fails { waitUntilTestConnectionSucceeds(DescribeConnectionsRequest { filters = filter("endpoint-arn", "arn:failed") }) }
    }

    @Test
    fun endpointDeletedPollsWhileDeletingUntilResourceNotFoundAndFailsOnAFailedEndpoint() {
        val outcome = standIn.call { waitUntilEndpointDeleted { filters = filter("endpoint-id", "deleting") } }
        assertEquals(2, outcome.attempts)
        // After the deleting endpoint's one retry, the final outcome is the not-found error rather
        // than a response.
        notFound(outcome)
        fails { waitUntilEndpointDeleted(DescribeEndpointsRequest { filters = filter("endpoint-id", "failed") }) }
    }

    @Test
    fun replicationInstanceAvailableSucceedsWhenAvailableAndFailsOnAFailedInstance() {
        val outcome = standIn.call { waitUntilReplicationInstanceAvailable(DescribeReplicationInstancesRequest { filters = filter("replication-instance-id", "available") }) }
        assertEquals("arn:available", success(outcome).replicationInstances!!.single().replicationInstanceArn)
        // Selecting the available and the failed instance together is expected to fail the waiter,
        // so one failed result outweighs an available one.
        fails { waitUntilReplicationInstanceAvailable { filters = filter("replication-instance-id", "available", "failed") } }
    }

    @Test
    fun replicationInstanceDeletedSucceedsOnResourceNotFoundAndFailsWhileAvailable() {
        // arn:gone matches no instance, so the not-found error is expected to satisfy the deleted
        // waiter on the first poll.
        notFound(standIn.call { waitUntilReplicationInstanceDeleted { filters = filter("replication-instance-arn", "arn:gone") } })
        // An instance that is still available is expected to fail the deleted waiter.
        fails { waitUntilReplicationInstanceDeleted(DescribeReplicationInstancesRequest { filters = filter("replication-instance-arn", "arn:available") }) }
    }

    @Test
    fun replicationTaskDeletedPollsWhileDeletingUntilResourceNotFoundAndFailsWhileRunning() {
        val outcome = standIn.call { waitUntilReplicationTaskDeleted(DescribeReplicationTasksRequest { filters = filter("replication-task-id", "deleting") }) }
        assertEquals(2, outcome.attempts)
        notFound(outcome)
        // A running task is expected to fail the deleted waiter instead of being polled.
        fails { waitUntilReplicationTaskDeleted { filters = filter("replication-task-id", "running") } }
    }

    @Test
    fun replicationTaskReadyPollsWhileCreatingUntilReadyAndFailsOnAFailedTask() {
        val outcome = standIn.call { waitUntilReplicationTaskReady { filters = filter("replication-task-id", "creating") } }
        assertEquals(2, outcome.attempts)
        // The creating task is expected to read ready on the second poll.
        assertEquals("ready", success(outcome).replicationTasks!!.single().status)
        fails { waitUntilReplicationTaskReady(DescribeReplicationTasksRequest { filters = filter("replication-task-id", "failed") }) }
    }

    @Test
    fun replicationTaskRunningPollsWhileStartingUntilRunningAndFailsWhenReady() {
        val outcome = standIn.call { waitUntilReplicationTaskRunning(DescribeReplicationTasksRequest { filters = filter("replication-task-id", "starting") }) }
        assertEquals(2, outcome.attempts)
        assertEquals("running", success(outcome).replicationTasks!!.single().status)
        // This filters by ARN rather than id; the task whose status is ready is expected to fail
        // the running waiter.
        fails { waitUntilReplicationTaskRunning { filters = filter("replication-task-arn", "arn:ready") } }
    }

    @Test
    fun replicationTaskStoppedPollsWhileStoppingUntilStoppedAndFailsWhileRunning() {
        val outcome = standIn.call { waitUntilReplicationTaskStopped { filters = filter("replication-task-id", "stopping") } }
        assertEquals(2, outcome.attempts)
        // The stopping task is expected to report stopped on the second poll, a status not among
        // the seeded ones.
        assertEquals("stopped", success(outcome).replicationTasks!!.single().status)
        fails { waitUntilReplicationTaskStopped(DescribeReplicationTasksRequest { filters = filter("replication-task-id", "running") }) }
    }

    @Test
    fun anErrorNoAcceptorMatchesEndsTheWaiterAsAFailure() {
        // An id that no instance has is expected to bring ResourceNotFoundFault, which this waiter
        // does not accept.
        val failure = fails { waitUntilReplicationInstanceAvailable { filters = filter("replication-instance-id", "gone") } }
        // One attempt shows that an unmatched error ends the waiter at once, with the service
        // error kept as the cause.
        assertEquals(1, failure.attempts)
        assertEquals("ResourceNotFoundFault", (failure.cause as DatabaseMigrationException).sdkErrorMetadata.errorCode)
    }
}
