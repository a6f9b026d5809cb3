package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.time.Instant

import kotlin.PublishedApi

/**
 * Provides information that defines a replication instance.
 */
public class ReplicationInstance private constructor(builder: Builder) {
    /**
     *  The amount of storage (in gigabytes) that is allocated for the replication instance.
     */
    public val allocatedStorage: Int = builder.allocatedStorage
    /**
     *  Boolean value indicating that minor engine upgrades will be applied automatically to the 
     * replication instance during the maintenance window.
     */
    public val autoMinorVersionUpgrade: Boolean = builder.autoMinorVersionUpgrade
    /**
     *  The Availability Zone where the replication instance is located, for example: us-east-1d
     */
    public val availabilityZone: String? = builder.availabilityZone
    /**
     *  The DNS name servers for the replication instance.
     */
    public val dnsNameServers: String? = builder.dnsNameServers
    /**
     *  The engine version number of the replication instance. For example, 2.4.0
     */
    public val engineVersion: String? = builder.engineVersion
    /**
     *  The time until which the replication instance is free of charge.
     */
    public val freeUntil: Instant? = builder.freeUntil
    /**
     *  The time the replication instance was created.
     */
    public val instanceCreateTime: Instant? = builder.instanceCreateTime
    /**
     *  The AWS KMS key identifier that is used to encrypt the data on the replication instance.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     *  Specifies if the replication instance is a Multi-AZ deployment.
     */
    public val multiAz: Boolean = builder.multiAz
    /**
     *  The pending modification values.
     */
    public val pendingModifiedValues: ReplicationPendingModifiedValues? = builder.pendingModifiedValues
    /**
     *  The weekly time range during which system maintenance can occur, in Universal Coordinated Time (UTC).
     */
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    /**
     *  Specifies the accessibility options for the replication instance. A value of true represents
     *  an instance with a public IP address. A value of false represents an instance with a private IP address.
     */
    public val publiclyAccessible: Boolean = builder.publiclyAccessible
    /**
     *  The Amazon Resource Name (ARN) of the replication instance.
     */
    public val replicationInstanceArn: String? = builder.replicationInstanceArn
    /**
     *  The compute and memory capacity class of the replication instance.
     */
    public val replicationInstanceClass: String? = builder.replicationInstanceClass
    /**
     *  The user-friendly replication instance identifier.
     * Valid Values: print alphanumeric characters, hyphens Example: myrepinstance
     */
    public val replicationInstanceIdentifier: String? = builder.replicationInstanceIdentifier
    /**
     *  The private IP address of the replication instance.
     */
    @Deprecated("No longer recommended for use. See AWS API documentation for more details.")
    public val replicationInstancePrivateIpAddress: String? = builder.replicationInstancePrivateIpAddress
    /**
     *  The private IP addresses of the replication instance.
     */
    public val replicationInstancePrivateIpAddresses: List<String>? = builder.replicationInstancePrivateIpAddresses
    /**
     *  The public IP address of the replication instance.
     */
    @Deprecated("No longer recommended for use. See AWS API documentation for more details.")
    public val replicationInstancePublicIpAddress: String? = builder.replicationInstancePublicIpAddress
    /**
     *  The public IP addresses of the replication instance.
     */
    public val replicationInstancePublicIpAddresses: List<String>? = builder.replicationInstancePublicIpAddresses
    /**
     *  The status of the replication instance. The possible return values include: 
     *  available  
     *  creating  
     *  deleted  
     *  deleting  
     *  failed  
     *  modifying  
     *  upgrading  
     *  rebooting  
     *  resetting-master-credentials 
     *  storage-full
     */
    public val replicationInstanceStatus: String? = builder.replicationInstanceStatus
    /**
     *  The subnet group for the replication instance.
     */
    public val replicationSubnetGroup: ReplicationSubnetGroup? = builder.replicationSubnetGroup
    /**
     *  The Availability Zone of the standby replication instance in a Multi-AZ deployment.
     */
    public val secondaryAvailabilityZone: String? = builder.secondaryAvailabilityZone
    /**
     *  The VPC security group for the instance.
     */
    public val vpcSecurityGroups: List<VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        /**
         * Runs block on a fresh builder, so every field left unset takes the Builder default.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance  {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * Prints every field, kmsKeyId included, with nothing masked; only the last entry lacks a
     * trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("ReplicationInstance(")
        append("allocatedStorage=$allocatedStorage,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("availabilityZone=$availabilityZone,")
        append("dnsNameServers=$dnsNameServers,")
        append("engineVersion=$engineVersion,")
        append("freeUntil=$freeUntil,")
        append("instanceCreateTime=$instanceCreateTime,")
        append("kmsKeyId=$kmsKeyId,")
        append("multiAz=$multiAz,")
        append("pendingModifiedValues=$pendingModifiedValues,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("publiclyAccessible=$publiclyAccessible,")
        append("replicationInstanceArn=$replicationInstanceArn,")
        append("replicationInstanceClass=$replicationInstanceClass,")
        append("replicationInstanceIdentifier=$replicationInstanceIdentifier,")
        append("replicationInstancePrivateIpAddress=$replicationInstancePrivateIpAddress,")
        append("replicationInstancePrivateIpAddresses=$replicationInstancePrivateIpAddresses,")
        append("replicationInstancePublicIpAddress=$replicationInstancePublicIpAddress,")
        append("replicationInstancePublicIpAddresses=$replicationInstancePublicIpAddresses,")
        append("replicationInstanceStatus=$replicationInstanceStatus,")
        append("replicationSubnetGroup=$replicationSubnetGroup,")
        append("secondaryAvailabilityZone=$secondaryAvailabilityZone,")
        append("vpcSecurityGroups=$vpcSecurityGroups")
        append(")")
    }

    /**
     * Must fold exactly the fields that equals compares, or equal instances could hash
     * differently. Each step multiplies by 31 and adds the field's hash, with null counted as 0,
     * and Int overflow wraps silently. Example: allocatedStorage 50 and autoMinorVersionUpgrade
     * true give 50, then 31 * 50 + 1231 = 2781, then a null availabilityZone gives 31 * 2781 + 0 =
     * 86211.
     */
    override fun hashCode(): Int {
        var result = allocatedStorage
        result = 31 * result + (autoMinorVersionUpgrade.hashCode())
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (dnsNameServers?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (freeUntil?.hashCode() ?: 0)
        result = 31 * result + (instanceCreateTime?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (multiAz.hashCode())
        result = 31 * result + (pendingModifiedValues?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (publiclyAccessible.hashCode())
        result = 31 * result + (replicationInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceClass?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (replicationInstancePrivateIpAddress?.hashCode() ?: 0)
        result = 31 * result + (replicationInstancePrivateIpAddresses?.hashCode() ?: 0)
        result = 31 * result + (replicationInstancePublicIpAddress?.hashCode() ?: 0)
        result = 31 * result + (replicationInstancePublicIpAddresses?.hashCode() ?: 0)
        result = 31 * result + (replicationInstanceStatus?.hashCode() ?: 0)
        result = 31 * result + (replicationSubnetGroup?.hashCode() ?: 0)
        result = 31 * result + (secondaryAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. The null check comes first so other::class is
        // never read on null.
        if (other == null || this::class != other::class) return false
        other as ReplicationInstance
        if (allocatedStorage != other.allocatedStorage) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (availabilityZone != other.availabilityZone) return false
        if (dnsNameServers != other.dnsNameServers) return false
        if (engineVersion != other.engineVersion) return false
        if (freeUntil != other.freeUntil) return false
        if (instanceCreateTime != other.instanceCreateTime) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (multiAz != other.multiAz) return false
        if (pendingModifiedValues != other.pendingModifiedValues) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (publiclyAccessible != other.publiclyAccessible) return false
        if (replicationInstanceArn != other.replicationInstanceArn) return false
        if (replicationInstanceClass != other.replicationInstanceClass) return false
        if (replicationInstanceIdentifier != other.replicationInstanceIdentifier) return false
        if (replicationInstancePrivateIpAddress != other.replicationInstancePrivateIpAddress) return false
        if (replicationInstancePrivateIpAddresses != other.replicationInstancePrivateIpAddresses) return false
        if (replicationInstancePublicIpAddress != other.replicationInstancePublicIpAddress) return false
        if (replicationInstancePublicIpAddresses != other.replicationInstancePublicIpAddresses) return false
        if (replicationInstanceStatus != other.replicationInstanceStatus) return false
        if (replicationSubnetGroup != other.replicationSubnetGroup) return false
        if (secondaryAvailabilityZone != other.secondaryAvailabilityZone) return false
        // Lists compare element by element in order, so the same security groups listed in a
        // different order make two instances unequal.
        if (vpcSecurityGroups != other.vpcSecurityGroups) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance. Changes made in block touch
     * only the new builder, never this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance  {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    /**
     * Builder properties mirror the class properties one to one. A field added here also needs the
     * copying constructor, toString, hashCode and equals updated, or copies and comparisons
     * silently drop it.
     */
    public class Builder {
        /**
         * Primitive fields default to 0 or false rather than null, so after build() an unset value
         * cannot be told apart from an explicit 0 or false.
         */
        public var allocatedStorage: Int = 0
        public var autoMinorVersionUpgrade: Boolean = false
        public var availabilityZone: String? = null
        public var dnsNameServers: String? = null
        public var engineVersion: String? = null
        public var freeUntil: Instant? = null
        public var instanceCreateTime: Instant? = null
        public var kmsKeyId: String? = null
        public var multiAz: Boolean = false
        public var pendingModifiedValues: ReplicationPendingModifiedValues? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean = false
        public var replicationInstanceArn: String? = null
        public var replicationInstanceClass: String? = null
        public var replicationInstanceIdentifier: String? = null
        @Deprecated("No longer recommended for use. See AWS API documentation for more details.")
        public var replicationInstancePrivateIpAddress: String? = null
        public var replicationInstancePrivateIpAddresses: List<String>? = null
        @Deprecated("No longer recommended for use. See AWS API documentation for more details.")
        public var replicationInstancePublicIpAddress: String? = null
        public var replicationInstancePublicIpAddresses: List<String>? = null
        public var replicationInstanceStatus: String? = null
        public var replicationSubnetGroup: ReplicationSubnetGroup? = null
        public var secondaryAvailabilityZone: String? = null
        public var vpcSecurityGroups: List<VpcSecurityGroupMembership>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.availabilityZone = x.availabilityZone
            this.dnsNameServers = x.dnsNameServers
            this.engineVersion = x.engineVersion
            this.freeUntil = x.freeUntil
            this.instanceCreateTime = x.instanceCreateTime
            this.kmsKeyId = x.kmsKeyId
            this.multiAz = x.multiAz
            this.pendingModifiedValues = x.pendingModifiedValues
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.publiclyAccessible = x.publiclyAccessible
            this.replicationInstanceArn = x.replicationInstanceArn
            this.replicationInstanceClass = x.replicationInstanceClass
            this.replicationInstanceIdentifier = x.replicationInstanceIdentifier
            // Deprecated fields are still carried over so copies keep them, and equals, hashCode
            // and toString likewise still include them.
            this.replicationInstancePrivateIpAddress = x.replicationInstancePrivateIpAddress
            this.replicationInstancePrivateIpAddresses = x.replicationInstancePrivateIpAddresses
            this.replicationInstancePublicIpAddress = x.replicationInstancePublicIpAddress
            this.replicationInstancePublicIpAddresses = x.replicationInstancePublicIpAddresses
            this.replicationInstanceStatus = x.replicationInstanceStatus
            this.replicationSubnetGroup = x.replicationSubnetGroup
            this.secondaryAvailabilityZone = x.secondaryAvailabilityZone
            this.vpcSecurityGroups = x.vpcSecurityGroups
        }

        /**
         * Published for the same reason as the copying constructor. It runs no validation, so a
         * builder with nothing set still yields an instance holding 0, false and nulls.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance  = ReplicationInstance(this)

        /**
         * Replaces any earlier value with a fresh object built only from block; fields set on a
         * previous value are not merged in.
         */
        public fun pendingModifiedValues(block: ReplicationPendingModifiedValues.Builder.() -> kotlin.Unit) { this.pendingModifiedValues = ReplicationPendingModifiedValues.invoke(block) }

        /**
         * Same replace-not-merge behaviour as pendingModifiedValues(block).
         */
        public fun replicationSubnetGroup(block: ReplicationSubnetGroup.Builder.() -> kotlin.Unit) { this.replicationSubnetGroup = ReplicationSubnetGroup.invoke(block) }
    }

}
