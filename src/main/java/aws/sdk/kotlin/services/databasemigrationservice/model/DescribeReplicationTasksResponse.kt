/*
 * Carries the optional list of ReplicationTask values for DescribeReplicationTasks, made through
 * Builder and compared, hashed and printed by that single list.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The replication tasks matching a DescribeReplicationTasks request.
 */
public class DescribeReplicationTasksResponse private constructor(builder: Builder) {
    /**
     * Null unless a builder assigned a list; a present but empty list is a different value from
     * null.
     */
    public val replicationTasks: List<ReplicationTask>? = builder.replicationTasks

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeReplicationTasksResponse(")
        append("replicationTasks=$replicationTasks)")
    }

    /**
     * Follows the List contract, so the value depends on each task's hashCode and on their order;
     * null gives 0.
     */
    override fun hashCode(): kotlin.Int = replicationTasks?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse

        // Uses List.equals, which compares sizes and then elements pairwise in order.
        if (replicationTasks != other.replicationTasks) return false

        return true
    }

    /**
     * Builder(this) carries the current list over, so copy {} returns an equal response that
     * shares the same list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse = Builder(this).apply(block).build()
    public class Builder {
        public var replicationTasks: List<ReplicationTask>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse) : this() {
            this.replicationTasks = x.replicationTasks
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse = aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse(this)
    }
}
