// Example: lists the replication instances with their statuses, then waits until the connections
// of one endpoint test successful. Run it against the service's stand-in, as the README shows.
package example

import aws.sdk.kotlin.services.databasemigrationservice.DatabaseMigrationClient
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.Filter
import aws.sdk.kotlin.services.databasemigrationservice.waiters.waitUntilTestConnectionSucceeds
import kotlinx.coroutines.runBlocking

/** Args: the service URL, and the ARN of the endpoint whose connections to wait for. */
fun main(args: Array<String>) = runBlocking {
    val url = args.getOrElse(0) { "http://127.0.0.1:8089" }
    val endpointArn = args.getOrElse(1) { "arn:aws:dms:us-east-1:123456789012:endpoint:SRC1" }
    val client = DatabaseMigrationClient { endpointUrl = url }

    val instances = client.describeReplicationInstances(DescribeReplicationInstancesRequest {}).replicationInstances.orEmpty()
    for (instance in instances) {
        println("${instance.replicationInstanceIdentifier}: ${instance.replicationInstanceStatus}")
    }

    val outcome = client.waitUntilTestConnectionSucceeds {
        filters = listOf(Filter { name = "endpoint-arn"; values = listOf(endpointArn) })
    }
    println("Connections of $endpointArn tested successful after ${outcome.attempts} attempt(s): $outcome")
}
