/*
 * Converts one JSON object read through the given Deserializer into a Certificate. Each expected
 * JSON key gets a field descriptor, and all of them are registered in one object descriptor. The
 * object's fields are then walked one at a time, and each value is copied into a
 * Certificate.Builder. The builder is built only after the whole struct has been read. Keys
 * outside the ten listed are passed over, so extra keys in the payload do not stop decoding.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.Certificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.util.decodeBase64Bytes

fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    // The descriptors are locals, so they are created again on every call. Each one pairs the kind
    // of value expected with the exact JSON key it matches.
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val CERTIFICATECREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CertificateCreationDate"))
    val CERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateIdentifier"))
    val CERTIFICATEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateOwner"))
    val CERTIFICATEPEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificatePem"))
    val CERTIFICATEWALLET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("CertificateWallet"))
    val KEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("KeyLength"))
    val SIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SigningAlgorithm"))
    val VALIDFROMDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ValidFromDate"))
    val VALIDTODATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ValidToDate"))
    // The when below compares findNextFieldIndex against each descriptor's index, so every
    // descriptor it tests is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATECREATIONDATE_DESCRIPTOR)
        field(CERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(CERTIFICATEOWNER_DESCRIPTOR)
        field(CERTIFICATEPEM_DESCRIPTOR)
        field(CERTIFICATEWALLET_DESCRIPTOR)
        field(KEYLENGTH_DESCRIPTOR)
        field(SIGNINGALGORITHM_DESCRIPTOR)
        field(VALIDFROMDATE_DESCRIPTOR)
        field(VALIDTODATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. If a key
        // appears twice, the later value overwrites the earlier one in the builder. A key that
        // never appears leaves its builder property untouched.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                // Timestamp fields are read as strings and passed to Instant.fromEpochSeconds.
                // ValidFromDate and ValidToDate use the same conversion.
                CERTIFICATECREATIONDATE_DESCRIPTOR.index -> builder.certificateCreationDate = Instant.fromEpochSeconds(deserializeString())
                CERTIFICATEIDENTIFIER_DESCRIPTOR.index -> builder.certificateIdentifier = deserializeString()
                CERTIFICATEOWNER_DESCRIPTOR.index -> builder.certificateOwner = deserializeString()
                CERTIFICATEPEM_DESCRIPTOR.index -> builder.certificatePem = deserializeString()
                // The Blob field travels in JSON as a base64 string and is decoded to raw bytes
                // before it is stored.
                CERTIFICATEWALLET_DESCRIPTOR.index -> builder.certificateWallet = deserializeString().decodeBase64Bytes()
                KEYLENGTH_DESCRIPTOR.index -> builder.keyLength = deserializeInt()
                SIGNINGALGORITHM_DESCRIPTOR.index -> builder.signingAlgorithm = deserializeString()
                VALIDFROMDATE_DESCRIPTOR.index -> builder.validFromDate = Instant.fromEpochSeconds(deserializeString())
                VALIDTODATE_DESCRIPTOR.index -> builder.validToDate = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
