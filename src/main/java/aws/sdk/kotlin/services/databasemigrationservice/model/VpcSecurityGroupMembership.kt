/*
 * Holds two optional strings as an immutable value. It is built, copied and compared only through
 * the nested Builder and the three overridden members, each of which covers both fields in the
 * same order.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * A VPC security group and its membership status.
 */
public class VpcSecurityGroupMembership private constructor(builder: Builder) {
    public val status: String? = builder.status

    public val vpcSecurityGroupId: String? = builder.vpcSecurityGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcSecurityGroupMembership(")
        append("status=$status,")
        append("vpcSecurityGroupId=$vpcSecurityGroupId)")
    }

    override fun hashCode(): kotlin.Int {
        // status enters first and is multiplied by 31. With a status hash of a and an id hash of
        // b, the result is 31a + b, so swapping the two strings between the fields generally
        // changes the hash.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (vpcSecurityGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership

        if (status != other.status) return false
        if (vpcSecurityGroupId != other.vpcSecurityGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership = Builder(this).apply(block).build()
    public class Builder {
        public var status: String? = null

        public var vpcSecurityGroupId: String? = null

        public constructor()

        // Seeds a Builder with both fields so copy can override one and keep the other.
        // @PublishedApi lets the public inline copy call it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership) : this() {
            this.status = x.status
            this.vpcSecurityGroupId = x.vpcSecurityGroupId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership = aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership(this)
    }
}
