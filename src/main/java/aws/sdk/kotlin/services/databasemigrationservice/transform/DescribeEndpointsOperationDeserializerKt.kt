/*
 * Parses a JSON endpoints reply, assigning its Endpoints array to the response Builder and
 * skipping every other key.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeEndpointsOperationBody(builder: DescribeEndpointsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Endpoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Loops until findNextFieldIndex returns null at the end of the object. An unknown key
            // is passed to skipValue, so the reader moves past it without failing.
            when (findNextFieldIndex()) {
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints =
                    deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Endpoint>()
                        while (hasNextElement()) {
                            // A null entry is read with deserializeNull and left out, so [x, null]
                            // becomes a one-item list. Every other entry is built by
                            // deserializeEndpointDocument from the shared deserializer.
                            val el0 = if (nextHasValue()) { deserializeEndpointDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
