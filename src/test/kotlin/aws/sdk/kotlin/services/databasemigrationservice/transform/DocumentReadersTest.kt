/*
 * Runs the document readers and the error thrower against literal JSON. The readers read through
 * JsonDeserializer, and the error thrower reads a 400 HttpResponse. One test reads a complete
 * PendingMaintenanceAction. Another reads a ReplicationInstance filled with unknown keys, nulls
 * and nested values, to show what is skipped and what is dropped. The last reads three error
 * responses, to show where the code, the message and the request id come from.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.PendingMaintenanceAction
import aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DocumentReadersTest {
    @Test
    fun deserializePendingMaintenanceActionDocumentReadsOneAction() {
        // AutoAppliedAfterDate arrives as a JSON string and the other dates as an integer or a
        // fraction. All of them decode as epoch seconds, because deserializeString accepts string
        // and number tokens alike.
        val json = """{"Action": "os-upgrade", "AutoAppliedAfterDate": "1600000000", "CurrentApplyDate": 1600000060,
            "Description": "patch", "ForcedApplyDate": 1600000000.5, "OptInStatus": "next-maintenance"}"""
        val expected = PendingMaintenanceAction {
            action = "os-upgrade"
            autoAppliedAfterDate = Instant.fromEpochSeconds("1600000000")
            currentApplyDate = Instant.fromEpochSeconds("1600000060")
            description = "patch"
            forcedApplyDate = Instant.fromEpochSeconds("1600000000.5")
            optInStatus = "next-maintenance"
        }
        assertEquals(expected, deserializePendingMaintenanceActionDocument(JsonDeserializer(json.toByteArray())))
    }

    @Test
    fun readersSkipUnknownKeysDropNullElementsAndReadFractionalEpochSeconds() {
        // Unknown holds a nested key with a real field's name. The whole object must be skipped,
        // or "nested" could take the place of ri-1.
        val json = """{"Unknown": {"ReplicationInstanceIdentifier": "nested", "List": [1, {"a": null}]},
            "ReplicationInstanceIdentifier": "ri-1", "Other": [["x"]], "Extra": null,
            "VpcSecurityGroups": [null, {"VpcSecurityGroupId": "sg-1", "Mystery": true}, null],
            "ReplicationInstancePrivateIpAddresses": [null, "10.0.0.1"], "ReplicationInstancePublicIpAddresses": [],
            "FreeUntil": 1600000000.25, "AutoMinorVersionUpgrade": true}"""
        val instance = deserializeReplicationInstanceDocument(JsonDeserializer(json.toByteArray()))
        assertEquals("ri-1", instance.replicationInstanceIdentifier)
        // The null elements are dropped, and the unknown Mystery key inside the remaining element
        // is ignored.
        assertEquals(listOf(VpcSecurityGroupMembership { vpcSecurityGroupId = "sg-1" }), instance.vpcSecurityGroups)
        assertEquals(listOf("10.0.0.1"), instance.replicationInstancePrivateIpAddresses)
        assertEquals(emptyList<String>(), instance.replicationInstancePublicIpAddresses)
        // ReplicationSubnetGroup never appears in the JSON, so it stays null. The unknown
        // top-level Extra with a null value is skipped without effect.
        assertNull(instance.replicationSubnetGroup)
        // 1600000000.25 splits into floor seconds 1600000000 (2020-09-13T12:26:40Z) and 250000000
        // nanoseconds, which print as .250.
        assertEquals("2020-09-13T12:26:40.250Z", instance.freeUntil.toString())
        assertEquals(true, instance.autoMinorVersionUpgrade)
    }

    /**
     * throwDatabaseMigrationError suspends, hence runBlocking. assertThrows fails the test unless
     * a DatabaseMigrationException comes out, and then returns that exception.
     */
    private fun errorOf(headers: Headers, body: String): DatabaseMigrationException = assertThrows {
        runBlocking {
            throwDatabaseMigrationError(HttpResponse(HttpStatusCode(400), headers, ByteArrayContent(body.toByteArray())))
        }
    }

    @Test
    fun errorCodeComesFromTheHeaderElseTheBody() {
        val fromHeader = errorOf(
            Headers().apply { this["x-amzn-errortype"] = "ResourceNotFoundFault:http://internal/"; this["X-Amzn-RequestId"] = "req-1" },
            """{"__type": "Other", "message": "gone"}""",
        )
        // The header wins over the body's __type "Other". Its text from the ':' onward is cut off,
        // leaving ResourceNotFoundFault.
        assertEquals("ResourceNotFoundFault", fromHeader.sdkErrorMetadata.errorCode)
        // The message still comes from the body, even though the code came from the header.
        assertEquals("gone", fromHeader.message)
        // The request id is read from a header set as X-Amzn-RequestId.
        assertEquals("req-1", fromHeader.sdkErrorMetadata.requestId)

        val fromBody = errorOf(Headers(), """{"code": "com.example#InvalidParameterValueException", "Message": "bad filter"}""")
        // With no header, the body's code is used, and its namespace up to '#' is dropped. Message
        // with a capital M is accepted too.
        assertEquals("InvalidParameterValueException", fromBody.sdkErrorMetadata.errorCode)
        assertEquals("bad filter", fromBody.message)

        val unreadable = errorOf(Headers(), "<html>")
        // A body that is not JSON yields no code, only a fixed message that names the protocol.
        assertNull(unreadable.sdkErrorMetadata.errorCode)
        assertEquals("Failed to parse response as 'awsJson1_1' error", unreadable.message)
    }
}
