/*
 * Writes one Filter as a JSON object with an optional Name string and an optional Values string
 * array; the request serializers call it once per list element.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Filter object; null members are left out.
 */
internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    // For filter("replication-instance-id", "ri-1", "ri-9") this writes
    // {"Name":"replication-instance-id","Values":["ri-1","ri-9"]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }

        // An empty values list still writes "Values":[], whereas null leaves the key out.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    // Values keep their list order in the array.
                    serializeString(el0)
                }
            }
        }
    }
}
