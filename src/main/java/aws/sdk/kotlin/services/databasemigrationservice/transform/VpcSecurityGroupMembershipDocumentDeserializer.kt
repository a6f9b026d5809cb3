/*
 * Reads one VpcSecurityGroups list element into a VpcSecurityGroupMembership with Status and
 * VpcSecurityGroupId strings, skipping any other key.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcSecurityGroupMembershipDocument(deserializer: Deserializer): VpcSecurityGroupMembership {
    val builder = VpcSecurityGroupMembership.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val VPCSECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcSecurityGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(VPCSECURITYGROUPID_DESCRIPTOR)
    }
    // For {"VpcSecurityGroupId":"sg-1","Status":"active"} the loop sets both members, then
    // findNextFieldIndex returns null at the closing brace and the loop stops.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A repeated key is read again and its last value wins; a key missing from the
                // JSON leaves its member null.
                VPCSECURITYGROUPID_DESCRIPTOR.index -> builder.vpcSecurityGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
