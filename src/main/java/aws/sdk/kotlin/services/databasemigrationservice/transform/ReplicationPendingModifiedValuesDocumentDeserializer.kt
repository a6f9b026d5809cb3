/*
 * Reads a PendingModifiedValues JSON object into ReplicationPendingModifiedValues, mapping
 * AllocatedStorage to an Int, MultiAZ to a Boolean, and EngineVersion and ReplicationInstanceClass
 * to strings.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationPendingModifiedValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationPendingModifiedValuesDocument(deserializer: Deserializer): ReplicationPendingModifiedValues {
    val builder = ReplicationPendingModifiedValues.Builder()
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AllocatedStorage"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    // The JSON key is MultiAZ while the builder member is multiAz; incoming keys are matched
    // against the descriptor's name.
    val MULTIAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MultiAZ"))
    val REPLICATIONINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceClass"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(MULTIAZ_DESCRIPTOR)
        field(REPLICATIONINSTANCECLASS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each matched key is read with the reader for its kind. {"EngineVersion":"3.5.1"}
            // sets only engineVersion and leaves the other three members null.
            when(findNextFieldIndex()) {
                // AllocatedStorage is read as an Int, so a value such as 50 becomes
                // allocatedStorage = 50.
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                MULTIAZ_DESCRIPTOR.index -> builder.multiAz = deserializeBoolean()
                REPLICATIONINSTANCECLASS_DESCRIPTOR.index -> builder.replicationInstanceClass = deserializeString()
                // The loop ends only at the object's end; unknown keys are skipped along with
                // their whole value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
