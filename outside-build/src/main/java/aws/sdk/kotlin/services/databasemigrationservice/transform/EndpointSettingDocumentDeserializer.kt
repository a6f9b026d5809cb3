/*
 * Reads one EndpointSetting JSON object from a Deserializer into its builder. Field descriptors
 * pair each JSON key with a kind and are registered in OBJ_DESCRIPTOR. The struct loop then asks
 * for the next known field index and hands each one to a reader that fills the matching builder
 * property. Keys it does not know are skipped, and build() runs once the object ends.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.EndpointSetting
import aws.sdk.kotlin.services.databasemigrationservice.model.EndpointSettingTypeValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointSettingDocument(deserializer: Deserializer): EndpointSetting {
    val builder = aws.sdk.kotlin.services.databasemigrationservice.model.EndpointSetting.Builder()
    // Descriptors are created on each call, so adding a key needs a descriptor here, a
    // registration in OBJ_DESCRIPTOR and a branch in the when below.
    val APPLICABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Applicability"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultValue"))
    val ENUMVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnumValues"))
    val INTVALUEMAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntValueMax"))
    val INTVALUEMIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IntValueMin"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SENSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Sensitive"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Units"))
    // findNextFieldIndex only reports fields registered here, so a descriptor left out never
    // reaches its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICABILITY_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(ENUMVALUES_DESCRIPTOR)
        field(INTVALUEMAX_DESCRIPTOR)
        field(INTVALUEMIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SENSITIVE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UNITS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each branch assigns rather than merges, so if a key repeats, the last value wins; keys
        // never seen leave their builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICABILITY_DESCRIPTOR.index -> builder.applicability = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                // A fresh list replaces any earlier EnumValues; an empty array gives an empty
                // list, and ["a", null, "b"] gives [a, b].
                ENUMVALUES_DESCRIPTOR.index -> builder.enumValues = deserializer.deserializeList(ENUMVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                INTVALUEMAX_DESCRIPTOR.index -> builder.intValueMax = deserializeInt()
                INTVALUEMIN_DESCRIPTOR.index -> builder.intValueMin = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SENSITIVE_DESCRIPTOR.index -> builder.sensitive = deserializeBoolean()
                // The string is converted with EndpointSettingTypeValue.fromValue only when one
                // was read; otherwise type stays null.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()?.let { EndpointSettingTypeValue.fromValue(it) }
                UNITS_DESCRIPTOR.index -> builder.units = deserializeString()
                // A null index marks the end of the object and is the only exit from this loop;
                // any other unmatched index is passed to skipValue, so unknown keys do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
