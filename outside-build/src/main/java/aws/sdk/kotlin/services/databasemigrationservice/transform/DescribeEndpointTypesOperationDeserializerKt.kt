/*
 * Holds the two parsing paths for the describe-endpoint-types response. The error path reads the
 * body, parses it as a JSON error and always ends by throwing a service exception that carries
 * error metadata. The success path walks the JSON object field by field, filling the builder's
 * marker and its list of supported endpoint types.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.SupportedEndpointType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeEndpointTypesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Pairs the already-read payload with the response, and every setAseErrorMetadata call below
    // is given this pairing.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw DatabaseMigrationException(message, ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }

    // The when has no branch for any specific error code, so every code, including an unknown or
    // null one, becomes the generic DatabaseMigrationException.
    val ex = when (errorDetails.code) {
        else -> DatabaseMigrationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeEndpointTypesOperationBody(builder: DescribeEndpointTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field order in OBJ_DESCRIPTOR gives each descriptor the index that the loop below compares
    // against findNextFieldIndex.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val SUPPORTEDENDPOINTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedEndpointTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(SUPPORTEDENDPOINTTYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                SUPPORTEDENDPOINTTYPES_DESCRIPTOR.index -> builder.supportedEndpointTypes =
                    deserializer.deserializeList(SUPPORTEDENDPOINTTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<SupportedEndpointType>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeSupportedEndpointTypeDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means no fields remain. Any unrecognised field is passed to
                // skipValue, so extra response fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
