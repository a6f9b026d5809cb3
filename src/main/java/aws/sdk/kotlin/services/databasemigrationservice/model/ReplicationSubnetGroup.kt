/*
 * Carries four optional strings about a subnet group as an immutable value. Instances come only
 * from the nested Builder: the companion invoke fills a fresh one, copy fills one seeded from this
 * instance, and the private constructor then reads each Builder field once. Equality, hash and
 * text form use all four fields in the same order, so equal objects share a hash.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The subnet group a replication instance is placed in.
 */
public class ReplicationSubnetGroup private constructor(builder: Builder) {
    public val replicationSubnetGroupDescription: String? = builder.replicationSubnetGroupDescription

    public val replicationSubnetGroupIdentifier: String? = builder.replicationSubnetGroupIdentifier

    public val subnetGroupStatus: String? = builder.subnetGroupStatus

    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls as the text null, separated by commas and no spaces. An empty
     * instance prints
     * ReplicationSubnetGroup(replicationSubnetGroupDescription=null,replicationSubnetGroupIdentifier=null,subnetGroupStatus=null,vpcId=null).
     */
    override fun toString(): String = buildString {
        append("ReplicationSubnetGroup(")
        append("replicationSubnetGroupDescription=$replicationSubnetGroupDescription,")
        append("replicationSubnetGroupIdentifier=$replicationSubnetGroupIdentifier,")
        append("subnetGroupStatus=$subnetGroupStatus,")
        append("vpcId=$vpcId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = replicationSubnetGroupDescription?.hashCode() ?: 0
        result = 31 * result + (replicationSubnetGroupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupStatus?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so the exact-class test only rejects other types. A null other
        // returns false before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup

        if (replicationSubnetGroupDescription != other.replicationSubnetGroupDescription) return false
        if (replicationSubnetGroupIdentifier != other.replicationSubnetGroupIdentifier) return false
        if (subnetGroupStatus != other.subnetGroupStatus) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup = Builder(this).apply(block).build()
    public class Builder {
        public var replicationSubnetGroupDescription: String? = null

        public var replicationSubnetGroupIdentifier: String? = null

        public var subnetGroupStatus: String? = null

        public var vpcId: String? = null

        public constructor()

        // Marked @PublishedApi because the public inline copy is expanded into callers' code and
        // may only reach public or @PublishedApi members. It copies all four fields, so the copy
        // lambda overrides only what it assigns.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup) : this() {
            this.replicationSubnetGroupDescription = x.replicationSubnetGroupDescription
            this.replicationSubnetGroupIdentifier = x.replicationSubnetGroupIdentifier
            this.subnetGroupStatus = x.subnetGroupStatus
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup = aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup(this)
    }
}
