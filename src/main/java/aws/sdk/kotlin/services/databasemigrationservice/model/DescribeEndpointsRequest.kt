/*
 * Holds the filters, if any, that narrow a DescribeEndpoints call. Builder is the only way to set
 * them, and equality and hashing depend on that list alone.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * Filters that select the endpoints to describe.
 */
public class DescribeEndpointsRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEndpointsRequest(")
        append("filters=$filters)")
    }

    /**
     * Returns 0 when no filter list was set, and otherwise the list's element-based hash, so equal
     * filter lists in the same order give equal hashes.
     */
    override fun hashCode(): kotlin.Int = filters?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest

        // A null list and an empty list are not equal here, so code comparing requests should pick
        // one form to mean no filters.
        if (filters != other.filters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest = Builder(this).apply(block).build()
    public class Builder {
        public var filters: List<Filter>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest) : this() {
            this.filters = x.filters
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest = aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest(this)
    }
}
