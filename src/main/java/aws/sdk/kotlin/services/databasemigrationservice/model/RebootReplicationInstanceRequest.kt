/*
 * Holds three optional settings as an immutable value made only through its nested Builder. The
 * companion invoke runs a configuration block on a fresh Builder, while copy first fills the
 * Builder with the current values, so any field the block leaves alone keeps its value. Equality,
 * hash and string form all use the same three fields.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

public class RebootReplicationInstanceRequest private constructor(builder: Builder) {
    public val forceFailover: Boolean? = builder.forceFailover

    public val forcePlannedFailover: Boolean? = builder.forcePlannedFailover

    public val replicationInstanceArn: String? = builder.replicationInstanceArn

    public companion object {
        /**
         * Lets callers write RebootReplicationInstanceRequest { forceFailover = true }; any field
         * the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RebootReplicationInstanceRequest(")
        append("forceFailover=$forceFailover,")
        append("forcePlannedFailover=$forcePlannedFailover,")
        append("replicationInstanceArn=$replicationInstanceArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, so an instance with all three fields null hashes to 0; each step
        // multiplies by 31 before adding the next field.
        var result = forceFailover?.hashCode() ?: 0
        result = 31 * result + (forcePlannedFailover?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceRequest

        if (forceFailover != other.forceFailover) return false
        if (forcePlannedFailover != other.forcePlannedFailover) return false
        if (replicationInstanceArn != other.replicationInstanceArn) return false

        return true
    }

    /**
     * Public and inline, which is why the Builder copy constructor and build are marked
     * PublishedApi; copy() with the default empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceRequest = Builder(this).apply(block).build()
    public class Builder {
        public var forceFailover: Boolean? = null

        public var forcePlannedFailover: Boolean? = null

        public var replicationInstanceArn: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceRequest) : this() {
            this.forceFailover = x.forceFailover
            this.forcePlannedFailover = x.forcePlannedFailover
            this.replicationInstanceArn = x.replicationInstanceArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceRequest = aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceRequest(this)
    }
}
