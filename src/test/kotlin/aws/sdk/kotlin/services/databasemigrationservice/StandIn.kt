package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.services.databasemigrationservice.model.Filter
import kotlinx.coroutines.runBlocking
import standin.StandInService
import java.nio.file.Files

/** The service's stand-in on a free port with [state], and the client the library creates for it. */
class StandIn(state: String) : AutoCloseable {
    private val stateFile = Files.createTempFile("state", ".json").also { Files.writeString(it, state) }
    private val service = StandInService(stateFile).apply { start() }
    val client = DatabaseMigrationClient { endpointUrl = "http://127.0.0.1:${service.port}" }

    fun <T> call(block: suspend DatabaseMigrationClient.() -> T): T = runBlocking { client.block() }

    override fun close() {
        service.stop()
        Files.delete(stateFile)
    }
}

fun filter(name: String, vararg values: String): List<Filter> = listOf(Filter { this.name = name; this.values = values.toList() })

/** Entries whose ARN is "arn:<status>" and whose identifier is the status itself. */
fun entries(arnKey: String, idKey: String, statusKey: String, vararg statuses: String): String =
    statuses.joinToString(",", "[", "]") { """{"$arnKey": "arn:$it", "$idKey": "$it", "$statusKey": "$it"}""" }
