/*
 * Declares the four suspend describe calls a caller makes, and the one shown way to get an
 * implementation. The companion invoke runs the caller's block on a fresh Config.Builder, builds
 * an immutable Config and wraps it in DefaultDatabaseMigrationClient. Config carries only the
 * endpoint URL, which must be set before build, so no client is created without one.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse

/**
 * The service's operations; the waiters in the waiters package poll through them. Create one with
 * DatabaseMigrationClient { endpointUrl = "..." }.
 */
public interface DatabaseMigrationClient {
    /**
     * Suspending, so callers need a coroutine; the example gets one from runBlocking.
     */
    public suspend fun describeConnections(input: DescribeConnectionsRequest): DescribeConnectionsResponse

    public suspend fun describeEndpoints(input: DescribeEndpointsRequest): DescribeEndpointsResponse

    public suspend fun describeReplicationInstances(input: DescribeReplicationInstancesRequest): DescribeReplicationInstancesResponse

    public suspend fun describeReplicationTasks(input: DescribeReplicationTasksRequest): DescribeReplicationTasksResponse

    public companion object {
        /**
         * If the block never sets endpointUrl, build reaches requireNotNull and throws
         * IllegalArgumentException before any client is made.
         */
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): DatabaseMigrationClient =
            DefaultDatabaseMigrationClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor makes Builder.build the only path to a Config, so the null check on
     * endpointUrl runs for every Config.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * The URL every request is sent to, e.g. http://127.0.0.1:8089.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        public class Builder {
            public var endpointUrl: String? = null

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }
}
