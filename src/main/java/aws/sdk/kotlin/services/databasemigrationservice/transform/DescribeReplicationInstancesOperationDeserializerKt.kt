/*
 * Reads the JSON body of a replication-instance reply and stores its ReplicationInstances array in
 * the response Builder. The descriptors are created anew on each call and are used only for this
 * one parse.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeReplicationInstancesOperationBody(builder: DescribeReplicationInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationInstances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONINSTANCES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex matches keys against the single descriptor: a match reads the
            // list, null ends the object, and anything else is skipped.
            when (findNextFieldIndex()) {
                // This is a plain assignment, so if the key appeared twice, the later array would
                // replace the earlier one. If the key is absent, the Builder field is never
                // touched.
                REPLICATIONINSTANCES_DESCRIPTOR.index -> builder.replicationInstances =
                    deserializer.deserializeList(REPLICATIONINSTANCES_DESCRIPTOR) {
                        val col0 = mutableListOf<ReplicationInstance>()
                        while (hasNextElement()) {
                            // A JSON null entry is consumed and dropped, so [a, null, b] yields
                            // two instances. Every other entry is read by
                            // deserializeReplicationInstanceDocument on the same deserializer.
                            val el0 = if (nextHasValue()) { deserializeReplicationInstanceDocument(deserializer) } else { deserializeNull(); continue }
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
