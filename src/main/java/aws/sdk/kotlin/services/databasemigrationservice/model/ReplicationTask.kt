/*
 * Models a task record as four optional strings held in an immutable value. The companion invoke
 * and copy both fill a Builder inside a lambda and call build. copy seeds the Builder from this
 * instance first, so fields the lambda leaves alone keep their old values. equals, hashCode and
 * toString cover the same four fields.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * A replication task and the replication instance that runs it.
 */
public class ReplicationTask private constructor(builder: Builder) {
    public val replicationInstanceArn: String? = builder.replicationInstanceArn

    public val replicationTaskArn: String? = builder.replicationTaskArn

    public val replicationTaskIdentifier: String? = builder.replicationTaskIdentifier

    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicationTask(")
        append("replicationInstanceArn=$replicationInstanceArn,")
        append("replicationTaskArn=$replicationTaskArn,")
        append("replicationTaskIdentifier=$replicationTaskIdentifier,")
        append("status=$status)")
    }

    override fun hashCode(): kotlin.Int {
        // With only status set to s, the first three terms are 0, so the result is s.hashCode().
        // With only replicationInstanceArn set to h, the result is h * 29791, that is h * 31^3.
        var result = replicationInstanceArn?.hashCode() ?: 0
        result = 31 * result + (replicationTaskArn?.hashCode() ?: 0)
        result = 31 * result + (replicationTaskIdentifier?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The identity check skips the field comparisons for the same object. After the null and
        // class test, the cast below is certain to succeed.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask

        if (replicationInstanceArn != other.replicationInstanceArn) return false
        if (replicationTaskArn != other.replicationTaskArn) return false
        if (replicationTaskIdentifier != other.replicationTaskIdentifier) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The default block is empty, so copy() with no argument yields a new instance that is equal
     * to this one but not the same object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask = Builder(this).apply(block).build()
    public class Builder {
        public var replicationInstanceArn: String? = null

        public var replicationTaskArn: String? = null

        public var replicationTaskIdentifier: String? = null

        public var status: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask) : this() {
            this.replicationInstanceArn = x.replicationInstanceArn
            this.replicationTaskArn = x.replicationTaskArn
            this.replicationTaskIdentifier = x.replicationTaskIdentifier
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask = aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask(this)
    }
}
