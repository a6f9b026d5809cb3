/*
 * Carries the optional list of Endpoint values from a DescribeEndpoints call, created through
 * Builder; its equality, hash and text form all derive from that one list.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The endpoints matching a DescribeEndpoints request.
 */
public class DescribeEndpointsResponse private constructor(builder: Builder) {
    /**
     * Stays null unless a builder set it; callers can use orEmpty() to iterate in either case.
     */
    public val endpoints: List<Endpoint>? = builder.endpoints

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEndpointsResponse(")
        append("endpoints=$endpoints)")
    }

    /**
     * An empty list hashes to 1 and null to 0; equals also treats the two as different.
     */
    override fun hashCode(): kotlin.Int = endpoints?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse

        if (endpoints != other.endpoints) return false

        return true
    }

    /**
     * copy with an empty block yields an equal instance holding the same list object, since
     * Builder(x) assigns the reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse = Builder(this).apply(block).build()
    public class Builder {
        public var endpoints: List<Endpoint>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse) : this() {
            this.endpoints = x.endpoints
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse = aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse(this)
    }
}
