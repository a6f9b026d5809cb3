/*
 * Holds three optional strings about an endpoint as an immutable value, built only through the
 * nested Builder. The companion invoke and copy both fill a Builder inside a lambda and then call
 * build, whose private constructor reads each Builder field once. equals, hashCode and toString
 * all cover the same three fields in the same order, so equal instances also hash alike.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * A source or target endpoint of a replication.
 */
public class Endpoint private constructor(builder: Builder) {
    public val endpointArn: String? = builder.endpointArn

    public val endpointIdentifier: String? = builder.endpointIdentifier

    public val status: String? = builder.status

    public companion object {
        /**
         * Lets callers write Endpoint { status = ... }; any field the block does not set stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("endpointArn=$endpointArn,")
        append("endpointIdentifier=$endpointIdentifier,")
        append("status=$status)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with multiplier 31, and a null counts as 0. If
        // only endpointArn is set, with hash h, the result is 961 * h; Int overflow wraps
        // silently.
        var result = endpointArn?.hashCode() ?: 0
        result = 31 * result + (endpointIdentifier?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint

        if (endpointArn != other.endpointArn) return false
        if (endpointIdentifier != other.endpointIdentifier) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint = Builder(this).apply(block).build()
    public class Builder {
        public var endpointArn: String? = null

        public var endpointIdentifier: String? = null

        public var status: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint) : this() {
            this.endpointArn = x.endpointArn
            this.endpointIdentifier = x.endpointIdentifier
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint = aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint(this)
    }
}
