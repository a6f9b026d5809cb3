/*
 * Writes a describe-endpoint-types request as one JSON object, emitting Filters, Marker and
 * MaxRecords only when each is non-null, so absent fields are omitted rather than written as null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeEndpointTypesOperationBody(context: ExecutionContext, input: DescribeEndpointTypesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.filters != null) {
            // Each filter element is written by serializeFilterDocument, wrapped by
            // asSdkSerializable so the list serializer can call it.
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }

        if (input.marker != null) {
            field(MARKER_DESCRIPTOR, input.marker)
        }

        if (input.maxRecords != null) {
            // MaxRecords is written as given, and no range check happens here.
            field(MAXRECORDS_DESCRIPTOR, input.maxRecords)
        }
    }

    // The returned bytes become the body of the POST built in
    // DescribeEndpointTypesOperationSerializer.
    return serializer.toByteArray()
}
