/*
 * Reads one EventCategoryGroup JSON object. Two descriptors registered in OBJ_DESCRIPTOR let the
 * struct loop send EventCategories to a string-list reader and SourceType to a string reader. Each
 * value is stored on the builder, which is built when the object ends.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.EventCategoryGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventCategoryGroupDocument(deserializer: Deserializer): EventCategoryGroup {
    val builder = aws.sdk.kotlin.services.databasemigrationservice.model.EventCategoryGroup.Builder()
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventCategories"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    // Only registered descriptors get indexes that findNextFieldIndex can return, and unknown keys
    // fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list, and a repeated EventCategories key replaces
                // the earlier list instead of merging with it.
                EVENTCATEGORIES_DESCRIPTOR.index -> builder.eventCategories = deserializer.deserializeList(EVENTCATEGORIES_DESCRIPTOR) {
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
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString()
                // findNextFieldIndex returns null once the object closes, and that is the only way
                // out of this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
