/*
 * Reads one ReplicationInstance from a JSON object and returns it. Each field is described by a
 * descriptor that pairs a serial kind with its JSON name, and all descriptors are registered in
 * one object descriptor. A loop then takes fields in whatever order the input supplies them and
 * assigns each to a builder. Nested objects and list elements are handed to other document
 * deserializers that share the same deserializer, so they read from one stream in sequence.
 * Unknown fields are skipped, and the builder is built only after the object is used up.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance
import aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at an object value. Reads that whole object, including
 * nested ones, and returns the built instance; fields absent from the input are never assigned
 * here.
 */
internal fun deserializeReplicationInstanceDocument(deserializer: Deserializer): ReplicationInstance {
    // Every branch below writes straight into this builder, so if a key appears twice the later
    // value overwrites the earlier one. For list fields the whole list is replaced, not merged.
    val builder = ReplicationInstance.Builder()
    // Each descriptor carries a serial kind and the exact JSON key it matches. The index compared
    // in the when below comes from registering the descriptor in OBJ_DESCRIPTOR.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AllocatedStorage"))
    
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoMinorVersionUpgrade"))
    
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AvailabilityZone"))
    
    val DNSNAMESERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DnsNameServers"))
    
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    
    // Declared as a timestamp, but the value is read as text and converted at the point of
    // assignment.
    val FREEUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FreeUntil"))
    
    val INSTANCECREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InstanceCreateTime"))
    
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    
    val MULTIAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MultiAZ"))
    
    // Struct kind: this value is a nested object that a separate document deserializer reads in
    // full.
    val PENDINGMODIFIEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PendingModifiedValues"))
    
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredMaintenanceWindow"))
    
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("PubliclyAccessible"))
    
    val REPLICATIONINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceArn"))
    
    val REPLICATIONINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceClass"))
    
    val REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceIdentifier"))
    
    val REPLICATIONINSTANCEPRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstancePrivateIpAddress"))
    
    // List kind: the matching branch below opens the array and reads its elements one by one.
    val REPLICATIONINSTANCEPRIVATEIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationInstancePrivateIpAddresses"))
    
    val REPLICATIONINSTANCEPUBLICIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstancePublicIpAddress"))
    
    val REPLICATIONINSTANCEPUBLICIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationInstancePublicIpAddresses"))
    
    val REPLICATIONINSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceStatus"))
    
    val REPLICATIONSUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationSubnetGroup"))
    
    val SECONDARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecondaryAvailabilityZone"))
    
    val VPCSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcSecurityGroups"))
    
    // findNextFieldIndex can only report fields registered here; a JSON key with no registered
    // descriptor falls to the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(DNSNAMESERVERS_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(FREEUNTIL_DESCRIPTOR)
        field(INSTANCECREATETIME_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MULTIAZ_DESCRIPTOR)
        field(PENDINGMODIFIEDVALUES_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(REPLICATIONINSTANCEARN_DESCRIPTOR)
        field(REPLICATIONINSTANCECLASS_DESCRIPTOR)
        field(REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR)
        field(REPLICATIONINSTANCEPRIVATEIPADDRESS_DESCRIPTOR)
        field(REPLICATIONINSTANCEPRIVATEIPADDRESSES_DESCRIPTOR)
        field(REPLICATIONINSTANCEPUBLICIPADDRESS_DESCRIPTOR)
        field(REPLICATIONINSTANCEPUBLICIPADDRESSES_DESCRIPTOR)
        field(REPLICATIONINSTANCESTATUS_DESCRIPTOR)
        field(REPLICATIONSUBNETGROUP_DESCRIPTOR)
        field(SECONDARYAVAILABILITYZONE_DESCRIPTOR)
        field(VPCSECURITYGROUPS_DESCRIPTOR)
    }
    
    // Opens the object and runs the block with a field iterator as receiver, so the calls inside
    // read from this object's fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Returns the index of the next recognised field, or null once the object has no
            // fields left, which ends the loop below.
            when (findNextFieldIndex()) {
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                AUTOMINORVERSIONUPGRADE_DESCRIPTOR.index -> builder.autoMinorVersionUpgrade = deserializeBoolean()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                DNSNAMESERVERS_DESCRIPTOR.index -> builder.dnsNameServers = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The text is parsed as epoch seconds into an Instant; FreeUntil and
                // InstanceCreateTime both go through this same conversion.
                FREEUNTIL_DESCRIPTOR.index -> builder.freeUntil = Instant.fromEpochSeconds(deserializeString())
                INSTANCECREATETIME_DESCRIPTOR.index -> builder.instanceCreateTime = Instant.fromEpochSeconds(deserializeString())
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MULTIAZ_DESCRIPTOR.index -> builder.multiAz = deserializeBoolean()
                // Passing the same deserializer lets the nested reader consume the whole
                // sub-object, so the outer loop resumes at the next sibling field.
                PENDINGMODIFIEDVALUES_DESCRIPTOR.index -> builder.pendingModifiedValues = deserializeReplicationPendingModifiedValuesDocument(deserializer)
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                REPLICATIONINSTANCEARN_DESCRIPTOR.index -> builder.replicationInstanceArn = deserializeString()
                REPLICATIONINSTANCECLASS_DESCRIPTOR.index -> builder.replicationInstanceClass = deserializeString()
                REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.replicationInstanceIdentifier = deserializeString()
                REPLICATIONINSTANCEPRIVATEIPADDRESS_DESCRIPTOR.index -> builder.replicationInstancePrivateIpAddress = deserializeString()
                // A fresh list is made for each occurrence of the key. An empty array still
                // assigns an empty list rather than leaving the field unset.
                REPLICATIONINSTANCEPRIVATEIPADDRESSES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                // Reads the array from the same stream the struct iterator is reading, so this
                // call has to finish before findNextFieldIndex is called again.
                deserializer.deserializeList(REPLICATIONINSTANCEPRIVATEIPADDRESSES_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull and dropped, so ["a",
                        // null, "b"] yields a two-element list ["a", "b"].
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.replicationInstancePrivateIpAddresses = col0
                }
                REPLICATIONINSTANCEPUBLICIPADDRESS_DESCRIPTOR.index -> builder.replicationInstancePublicIpAddress = deserializeString()
                // Same handling as the private address list: nulls are dropped, and an empty array
                // gives an empty list.
                REPLICATIONINSTANCEPUBLICIPADDRESSES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                deserializer.deserializeList(REPLICATIONINSTANCEPUBLICIPADDRESSES_DESCRIPTOR) {
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.replicationInstancePublicIpAddresses = col0
                }
                REPLICATIONINSTANCESTATUS_DESCRIPTOR.index -> builder.replicationInstanceStatus = deserializeString()
                REPLICATIONSUBNETGROUP_DESCRIPTOR.index -> builder.replicationSubnetGroup = deserializeReplicationSubnetGroupDocument(deserializer)
                SECONDARYAVAILABILITYZONE_DESCRIPTOR.index -> builder.secondaryAvailabilityZone = deserializeString()
                // Each non-null element is a nested object decoded by its own document
                // deserializer; null entries are skipped as in the string lists.
                VPCSECURITYGROUPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<VpcSecurityGroupMembership>()
                deserializer.deserializeList(VPCSECURITYGROUPS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeVpcSecurityGroupMembershipDocument(deserializer))
                        } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.vpcSecurityGroups = col0
                }
                // The label makes the break exit the while loop rather than only the when, ending
                // field reading once the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after deserializeStruct has returned, so every field present in
    // the object has been applied.
    return builder.build()
}
