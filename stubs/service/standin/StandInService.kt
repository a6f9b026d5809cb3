// Stand-in for the database migration service. The real service is a server that commands other
// machines (replication instances, endpoints, tasks), which can't be had here; this small HTTP server
// answers the four describe operations from a JSON state file, for the client's tests and example.
package standin

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.UUID

/**
 * One describe operation: the state list it reads, its filter names with the entry keys they read, and
 * how an answered entry moves on: [statusKey] value -> next value, or null to remove the entry.
 */
private class Operation(
    val stateKey: String,
    val filters: Map<String, String>,
    val statusKey: String = "Status",
    val steps: Map<String, String?> = emptyMap(),
)

private val operations = mapOf(
    "DescribeReplicationInstances" to Operation(
        "ReplicationInstances",
        mapOf("replication-instance-arn" to "ReplicationInstanceArn", "replication-instance-id" to "ReplicationInstanceIdentifier"),
        statusKey = "ReplicationInstanceStatus",
        steps = mapOf("creating" to "available", "modifying" to "available", "rebooting" to "available", "deleting" to null),
    ),
    "DescribeEndpoints" to Operation(
        "Endpoints",
        mapOf("endpoint-arn" to "EndpointArn", "endpoint-id" to "EndpointIdentifier"),
        steps = mapOf("deleting" to null),
    ),
    "DescribeConnections" to Operation(
        "Connections",
        mapOf("endpoint-arn" to "EndpointArn", "replication-instance-arn" to "ReplicationInstanceArn"),
        steps = mapOf("testing" to "successful"),
    ),
    "DescribeReplicationTasks" to Operation(
        "ReplicationTasks",
        mapOf("replication-task-arn" to "ReplicationTaskArn", "replication-task-id" to "ReplicationTaskIdentifier"),
        steps = mapOf("creating" to "ready", "starting" to "running", "stopping" to "stopped", "deleting" to null),
    ),
)

class StandInService(stateFile: Path, port: Int = 0) {
    // Decimals are kept exact, so numbers like 1600000000.25 are answered as written in the state file.
    private val mapper = ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
        .configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false)
    private val state = mapper.readTree(stateFile.toFile()) as ObjectNode
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The port the server is bound to. */
    val port: Int get() = server.address.port

    init {
        for (op in operations.values) if (state.get(op.stateKey) !is ArrayNode) state.putArray(op.stateKey)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target")
        val op = operations[target?.substringAfterLast('.')]?.takeIf { exchange.requestMethod == "POST" }
        val body = exchange.requestBody.readBytes()
        val (status, answer) = when (op) {
            null -> fault("UnknownOperationException", "Unknown operation: ${target ?: "no X-Amz-Target header"}")
            else -> synchronized(state) { describe(op, if (body.isEmpty()) mapper.createObjectNode() else mapper.readTree(body)) }
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.set("X-Amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun describe(op: Operation, request: JsonNode): Pair<Int, ObjectNode> {
        val filters = request.path("Filters").map { filter ->
            val name = filter.path("Name").asText()
            val key = op.filters[name]
                ?: return fault("InvalidParameterValueException", "Unknown filter name for this operation: $name")
            key to filter.path("Values").map { it.asText() }.toSet()
        }
        val list = state.get(op.stateKey) as ArrayNode
        val matched = list.filter { entry -> filters.all { (key, values) -> entry.get(key)?.asText() in values } }
        if (matched.isEmpty()) return fault("ResourceNotFoundFault", "No ${op.stateKey} match the given filters")
        val answer = mapper.createObjectNode()
        answer.putArray(op.stateKey).addAll(matched.map { it.deepCopy<JsonNode>() })
        step(op, list, matched)
        return 200 to answer
    }

    /** Moves each answered entry one step, as the service finishing its work would. */
    private fun step(op: Operation, list: ArrayNode, matched: List<JsonNode>) {
        val removed = mutableListOf<JsonNode>()
        for (entry in matched) {
            val status = entry.get(op.statusKey)?.asText() ?: continue
            if (status !in op.steps) continue
            val next = op.steps[status]
            if (next == null) removed.add(entry) else (entry as ObjectNode).put(op.statusKey, next)
        }
        if (removed.isEmpty()) return
        val kept = list.filter { entry -> removed.none { it === entry } }
        list.removeAll().addAll(kept)
    }

    private fun fault(type: String, message: String): Pair<Int, ObjectNode> =
        400 to mapper.createObjectNode().put("__type", type).put("message", message)
}

/** Args: port (0 = a free one) and the state file path. */
fun main(args: Array<String>) {
    require(args.size == 2) { "usage: StandInService <port> <state.json>" }
    val service = StandInService(Path.of(args[1]), args[0].toInt())
    service.start()
    println("StandInService listening on http://127.0.0.1:${service.port}/ (state from ${args[1]})")
}
