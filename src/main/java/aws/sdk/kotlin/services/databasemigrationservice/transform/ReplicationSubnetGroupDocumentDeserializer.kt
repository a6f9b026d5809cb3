/*
 * Reads a ReplicationSubnetGroup JSON object into ReplicationSubnetGroup, taking four string
 * members and skipping every other key together with any nested value it holds.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationSubnetGroupDocument(deserializer: Deserializer): ReplicationSubnetGroup {
    val builder = ReplicationSubnetGroup.Builder()
    val REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationSubnetGroupDescription"))
    val REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationSubnetGroupIdentifier"))
    val SUBNETGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupStatus"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    // field() registers each descriptor on the object, so findNextFieldIndex can return that
    // descriptor's index for its key; the when branches below must compare against these same
    // descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR)
        field(REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR)
        field(SUBNETGROUPSTATUS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // From {"VpcId":"vpc-1","SubnetGroupStatus":"Complete"} this sets vpcId and
            // subnetGroupStatus and leaves the description and identifier null.
            when(findNextFieldIndex()) {
                REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR.index -> builder.replicationSubnetGroupDescription = deserializeString()
                REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR.index -> builder.replicationSubnetGroupIdentifier = deserializeString()
                SUBNETGROUPSTATUS_DESCRIPTOR.index -> builder.subnetGroupStatus = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // null ends the object. Any other unmatched index falls to skipValue, which
                // consumes the whole value so the next call finds the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
