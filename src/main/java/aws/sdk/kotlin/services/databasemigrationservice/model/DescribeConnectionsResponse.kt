/*
 * Carries the optional list of Connection results returned for DescribeConnections; instances come
 * from Builder, either through the companion invoke or through copy.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The connections matching a DescribeConnections request.
 */
public class DescribeConnectionsResponse private constructor(builder: Builder) {
    public val connections: List<Connection>? = builder.connections

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse = Builder().apply(block).build()
    }

    /**
     * Each element prints through Connection.toString, so the output nests Connection(...) entries
     * inside the list's brackets.
     */
    override fun toString(): String = buildString {
        append("DescribeConnectionsResponse(")
        append("connections=$connections)")
    }

    /**
     * The list hash combines each Connection's own hashCode, so two responses with the same
     * connections in the same order hash alike; an unset list hashes to 0.
     */
    override fun hashCode(): kotlin.Int = connections?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse

        // Order matters: lists are equal only when they match element by element in sequence.
        if (connections != other.connections) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse = Builder(this).apply(block).build()
    public class Builder {
        public var connections: List<Connection>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse) : this() {
            this.connections = x.connections
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse = aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse(this)
    }
}
