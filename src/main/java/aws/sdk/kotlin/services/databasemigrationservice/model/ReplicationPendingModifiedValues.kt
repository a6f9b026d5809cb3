/*
 * Bundles four optional settings of mixed types (an Int, two Strings and a Boolean) as an
 * immutable value built through the nested Builder. The companion invoke starts from an empty
 * Builder. copy seeds a Builder from an existing instance, so its lambda overrides only what it
 * sets. Both paths end in build, which reads every Builder field once into the matching val.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * Replication instance settings that will be applied in the next maintenance window.
 */
public class ReplicationPendingModifiedValues private constructor(builder: Builder) {
    public val allocatedStorage: Int? = builder.allocatedStorage

    public val engineVersion: String? = builder.engineVersion

    /**
     * Because the field is nullable, unknown and false are distinct states. equals treats null and
     * false as different, and on the JVM null hashes as 0 while false hashes as 1237.
     */
    public val multiAz: Boolean? = builder.multiAz

    public val replicationInstanceClass: String? = builder.replicationInstanceClass

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicationPendingModifiedValues(")
        append("allocatedStorage=$allocatedStorage,")
        append("engineVersion=$engineVersion,")
        append("multiAz=$multiAz,")
        append("replicationInstanceClass=$replicationInstanceClass)")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. With allocatedStorage = 50 and the rest null, the result
        // is 50 * 31^3 = 1,489,550.
        var result = allocatedStorage?.hashCode() ?: 0
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (multiAz?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceClass?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues

        if (allocatedStorage != other.allocatedStorage) return false
        if (engineVersion != other.engineVersion) return false
        if (multiAz != other.multiAz) return false
        if (replicationInstanceClass != other.replicationInstanceClass) return false

        return true
    }

    /**
     * Leaves the receiver untouched; copy { multiAz = true } yields a new instance that differs
     * only in that field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues = Builder(this).apply(block).build()
    public class Builder {
        public var allocatedStorage: Int? = null

        public var engineVersion: String? = null

        public var multiAz: Boolean? = null

        public var replicationInstanceClass: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.engineVersion = x.engineVersion
            this.multiAz = x.multiAz
            this.replicationInstanceClass = x.replicationInstanceClass
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues = aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues(this)
    }
}
