/*
 * Wraps one optional ReplicationInstance as an immutable value built only through its nested
 * Builder. Its invoke and copy work the same way as the request type's: invoke starts from an
 * empty Builder, and copy starts from the current field. Equality and hash depend only on that one
 * field.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

public class RebootReplicationInstanceResponse private constructor(builder: Builder) {
    public val replicationInstance: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance? = builder.replicationInstance

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RebootReplicationInstanceResponse(")
        append("replicationInstance=$replicationInstance)")
    }

    /**
     * An absent instance hashes to 0, which agrees with equals treating two empty responses as
     * equal.
     */
    override fun hashCode(): kotlin.Int = replicationInstance?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceResponse

        if (replicationInstance != other.replicationInstance) return false

        return true
    }

    /**
     * With no block, returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceResponse = Builder(this).apply(block).build()
    public class Builder {
        public var replicationInstance: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceResponse) : this() {
            this.replicationInstance = x.replicationInstance
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceResponse = aws.sdk.kotlin.services.databasemigrationservice.model.RebootReplicationInstanceResponse(this)

        // Builds a new ReplicationInstance from the block and replaces any earlier value outright
        // rather than editing the existing one.
        public fun replicationInstance(block: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance.Builder.() -> kotlin.Unit) {
            this.replicationInstance = aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance(block)
        }
    }
}
