/*
 * Parses the JSON body of a DescribeReplicationTasks reply into the response builder, reading the
 * ReplicationTasks array element by element with deserializeReplicationTaskDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeReplicationTasksOperationBody(builder: DescribeReplicationTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationTasks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONTASKS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known key, or null at the end of the
            // object. Keys not described here land in else and are skipped, so extra response
            // fields do not stop parsing.
            when (findNextFieldIndex()) {
                REPLICATIONTASKS_DESCRIPTOR.index -> builder.replicationTasks =
                    deserializer.deserializeList(REPLICATIONTASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReplicationTask>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped, so [{...}, null] yields
                            // a one-element list.
                            val el0 = if (nextHasValue()) { deserializeReplicationTaskDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // The finished list replaces any earlier value, so a repeated
                        // ReplicationTasks key keeps only the last array.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
