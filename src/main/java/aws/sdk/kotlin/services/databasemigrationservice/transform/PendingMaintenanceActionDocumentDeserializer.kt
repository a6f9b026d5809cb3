/*
 * Builds a PendingMaintenanceAction from one serialized object by reading it field by field into a
 * builder. Six field descriptors tie the JSON keys to value kinds, and the object descriptor
 * groups them so the deserializer can report which known key comes next. Each matched value is
 * stored on the builder, and build() runs only after the whole object has been read.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.PendingMaintenanceAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializePendingMaintenanceActionDocument(deserializer: Deserializer): PendingMaintenanceAction {
    val builder = PendingMaintenanceAction.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val AUTOAPPLIEDAFTERDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AutoAppliedAfterDate"))
    val CURRENTAPPLYDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CurrentApplyDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val FORCEDAPPLYDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ForcedApplyDate"))
    val OPTINSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptInStatus"))
    // Every descriptor must be registered here; a key whose descriptor is left out never matches a
    // branch below and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(AUTOAPPLIEDAFTERDATE_DESCRIPTOR)
        field(CURRENTAPPLYDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FORCEDAPPLYDATE_DESCRIPTOR)
        field(OPTINSTATUS_DESCRIPTOR)
    }
    // Each pass handles one key, so keys may arrive in any order; a key that never appears leaves
    // its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                // Timestamps are read as strings and parsed as epoch seconds; for example, "0"
                // gives the epoch instant itself.
                AUTOAPPLIEDAFTERDATE_DESCRIPTOR.index -> builder.autoAppliedAfterDate = Instant.fromEpochSeconds(deserializeString())
                CURRENTAPPLYDATE_DESCRIPTOR.index -> builder.currentApplyDate = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FORCEDAPPLYDATE_DESCRIPTOR.index -> builder.forcedApplyDate = Instant.fromEpochSeconds(deserializeString())
                OPTINSTATUS_DESCRIPTOR.index -> builder.optInStatus = deserializeString()
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Build runs only after the loop has consumed the entire object.
    return builder.build()
}
