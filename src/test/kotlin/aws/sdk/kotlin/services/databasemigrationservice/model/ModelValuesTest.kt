/*
 * Checks value behaviour of the generated model types. toString hides the password but still
 * prints the other fields, and enum values print as their wire text. copy changes only what its
 * block sets, and equality and hashCode follow field values, nested structures included. fromValue
 * maps known strings to named values and wraps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ModelValuesTest {
    @Test
    fun postgreSqlSettingsNeverPrintsItsPassword() {
        val settings = PostgreSqlSettings { password = "s3cret"; port = 5432; pluginName = PluginNameValue.TestDecoding }
        val printed = settings.toString()
        assertFalse("s3cret" in printed)
        // pluginName prints as its wire text test-decoding, not as the Kotlin name TestDecoding.
        assertTrue("password=*** Sensitive Data Redacted ***" in printed && "port=5432" in printed && "pluginName=test-decoding" in printed)
    }

    @Test
    fun copyChangesOnlyWhatItSetsAndEqualityFollowsTheFields() {
        val settings = PostgreSqlSettings { serverName = "db"; port = 5432 }
        val moved = settings.copy { port = 5433 }
        assertEquals(PostgreSqlSettings { serverName = "db"; port = 5433 }, moved)
        assertNotEquals(settings, moved)
        assertEquals(settings, settings.copy())
        assertEquals(settings.hashCode(), settings.copy().hashCode())

        val response = RebootReplicationInstanceResponse { replicationInstance { replicationInstanceIdentifier = "ri-1"; multiAz = true } }
        // A copied nested instance keeps the two responses equal, so the nested structure is
        // compared by value, not by identity.
        assertEquals(response, response.copy { replicationInstance = response.replicationInstance!!.copy() })
        // The nested builder block sets a new replicationInstance rather than editing the old one,
        // so multiAz is lost and the two responses differ.
        assertNotEquals(response, response.copy { replicationInstance { replicationInstanceIdentifier = "ri-1" } })
        assertEquals(RebootReplicationInstanceRequest { forceFailover = true }, RebootReplicationInstanceRequest {}.copy { forceFailover = true })
        // Every field is printed in this fixed order, unset ones as null, separated by commas with
        // no spaces.
        assertEquals(
            "PendingMaintenanceAction(action=os-upgrade,autoAppliedAfterDate=null,currentApplyDate=null,description=null,forcedApplyDate=null,optInStatus=null)",
            PendingMaintenanceAction { action = "os-upgrade" }.toString(),
        )
    }

    @Test
    fun fromValueMapsKnownStringsAndKeepsAnUnknownOne() {
        assertEquals(PluginNameValue.Pglogical, PluginNameValue.fromValue("pglogical"))
        // Matching is case-sensitive: "PGLOGICAL" does not match pglogical and ends up in
        // SdkUnknown with its text unchanged.
        assertEquals(PluginNameValue.SdkUnknown("PGLOGICAL"), PluginNameValue.fromValue("PGLOGICAL"))
        assertEquals(RedisAuthTypeValue.AuthToken, RedisAuthTypeValue.fromValue("auth-token"))
        // auth-password has no named value, yet value still gives back the string it was built
        // from.
        assertEquals("auth-password", RedisAuthTypeValue.fromValue("auth-password").value)
        assertTrue(RedisAuthTypeValue.fromValue("auth-password") is RedisAuthTypeValue.SdkUnknown)
    }
}
