/*
 * Reads one Endpoint JSON object into an Endpoint, taking EndpointArn, EndpointIdentifier and
 * Status as strings and skipping any other key.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointDocument(deserializer: Deserializer): Endpoint {
    val builder = Endpoint.Builder()
    val ENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointArn"))
    val ENDPOINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // The object descriptor lists the three known keys; findNextFieldIndex matches each incoming
    // key against them and returns the matching descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTARN_DESCRIPTOR)
        field(ENDPOINTIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in any order. {"Status":"creating","EndpointArn":"arn:creating"} sets
            // those two members and leaves endpointIdentifier null, and a repeated key overwrites
            // its earlier value.
            when(findNextFieldIndex()) {
                ENDPOINTARN_DESCRIPTOR.index -> builder.endpointArn = deserializeString()
                ENDPOINTIDENTIFIER_DESCRIPTOR.index -> builder.endpointIdentifier = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
