/*
 * Holds one connection result as six nullable strings, built only through Builder. The companion
 * invoke fills a fresh Builder from a lambda, and copy seeds a Builder from an existing instance
 * before applying changes. Instances are immutable once built. equals, hashCode and toString cover
 * the same six fields in the same order, so two connections are equal exactly when every field
 * matches, nulls included.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The status of a connection test between a replication instance and an endpoint.
 */
public class Connection private constructor(builder: Builder) {
    public val endpointArn: String? = builder.endpointArn

    public val endpointIdentifier: String? = builder.endpointIdentifier

    public val lastFailureMessage: String? = builder.lastFailureMessage

    public val replicationInstanceArn: String? = builder.replicationInstanceArn

    public val replicationInstanceIdentifier: String? = builder.replicationInstanceIdentifier

    public val status: String? = builder.status

    public companion object {
        /**
         * Unset builder properties stay null, so Connection {} is a valid instance with all six
         * fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.Connection = Builder().apply(block).build()
    }

    /**
     * Null fields print as null; with only status set to x, the output holds five =null entries
     * and then status=x.
     */
    override fun toString(): String = buildString {
        append("Connection(")
        append("endpointArn=$endpointArn,")
        append("endpointIdentifier=$endpointIdentifier,")
        append("lastFailureMessage=$lastFailureMessage,")
        append("replicationInstanceArn=$replicationInstanceArn,")
        append("replicationInstanceIdentifier=$replicationInstanceIdentifier,")
        append("status=$status)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with multiplier 31, counting null as 0, in Int arithmetic that wraps on
        // overflow. With only status set to a string whose hash is h, the result is h. With only
        // endpointArn set, it is h times 31^5, that is h times 28629151.
        var result = endpointArn?.hashCode() ?: 0
        result = 31 * result + (endpointIdentifier?.hashCode() ?: 0)
        result = 31 * result + (lastFailureMessage?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using is, rejects any object not of exactly this
        // class.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.Connection

        if (endpointArn != other.endpointArn) return false
        if (endpointIdentifier != other.endpointIdentifier) return false
        if (lastFailureMessage != other.lastFailureMessage) return false
        if (replicationInstanceArn != other.replicationInstanceArn) return false
        if (replicationInstanceIdentifier != other.replicationInstanceIdentifier) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) starts from every current field, so copy { status = null } changes only
     * status; with the default empty block it returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.Connection = Builder(this).apply(block).build()
    public class Builder {
        public var endpointArn: String? = null

        public var endpointIdentifier: String? = null

        public var lastFailureMessage: String? = null

        public var replicationInstanceArn: String? = null

        public var replicationInstanceIdentifier: String? = null

        public var status: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.Connection) : this() {
            this.endpointArn = x.endpointArn
            this.endpointIdentifier = x.endpointIdentifier
            this.lastFailureMessage = x.lastFailureMessage
            this.replicationInstanceArn = x.replicationInstanceArn
            this.replicationInstanceIdentifier = x.replicationInstanceIdentifier
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.Connection = aws.sdk.kotlin.services.databasemigrationservice.model.Connection(this)
    }
}
