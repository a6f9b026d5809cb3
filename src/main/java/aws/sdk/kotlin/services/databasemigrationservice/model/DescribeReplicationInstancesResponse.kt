/*
 * Carries the optional list of ReplicationInstance values for DescribeReplicationInstances, built
 * through Builder; the example reads it with orEmpty() and prints each instance's identifier and
 * status.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The replication instances matching a DescribeReplicationInstances request.
 */
public class DescribeReplicationInstancesResponse private constructor(builder: Builder) {
    /**
     * May be null, so callers iterate through orEmpty(), as the example does; a null list and an
     * empty one differ under equals and hashCode.
     */
    public val replicationInstances: List<ReplicationInstance>? = builder.replicationInstances

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeReplicationInstancesResponse(")
        // An unset list prints as replicationInstances=null, so a missing list is easy to tell
        // from an empty one, which prints as [].
        append("replicationInstances=$replicationInstances)")
    }

    override fun hashCode(): kotlin.Int = replicationInstances?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse

        // Compares lists element by element in order, so the same instances in a different order
        // make responses unequal.
        if (replicationInstances != other.replicationInstances) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse = Builder(this).apply(block).build()
    public class Builder {
        public var replicationInstances: List<ReplicationInstance>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse) : this() {
            this.replicationInstances = x.replicationInstances
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse = aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse(this)
    }
}
