/*
 * Checks that four describe operations send their filters and parse the returned lists, calling
 * DatabaseMigrationClient against StandIn seeded with one JSON state. It also checks that filters
 * matching nothing surface as ResourceNotFoundFault. JUnit builds a fresh test instance for each
 * test method, and so a fresh StandIn with its own state file. close runs after each test, stops
 * the service and deletes that file.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.services.databasemigrationservice.model.Connection
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask
import aws.sdk.kotlin.services.databasemigrationservice.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DescribeOperationsTest {
    /**
     * Endpoints come from entries, so active and creating give
     * {"EndpointArn":"arn:active","EndpointIdentifier":"active","Status":"active"} and the same
     * for creating. The second instance carries only its identity fields. Connections cover three
     * of the four e-1/e-2 and ri-1/ri-2 pairs.
     */
    private val standIn = StandIn(
        """{
        "ReplicationInstances": [
            {"ReplicationInstanceArn": "arn:ri-1", "ReplicationInstanceIdentifier": "ri-1", "ReplicationInstanceStatus": "available",
             "AllocatedStorage": 50, "MultiAZ": true, "InstanceCreateTime": 1600000000.25,
             "ReplicationSubnetGroup": {"VpcId": "vpc-1", "SubnetGroupStatus": "Complete"},
             "PendingModifiedValues": {"EngineVersion": "3.5.1"},
             "VpcSecurityGroups": [{"VpcSecurityGroupId": "sg-1", "Status": "active"}]},
            {"ReplicationInstanceArn": "arn:ri-2", "ReplicationInstanceIdentifier": "ri-2", "ReplicationInstanceStatus": "available"}
        ],
        "Endpoints": ${entries("EndpointArn", "EndpointIdentifier", "Status", "active", "creating")},
        "Connections": [
            {"EndpointArn": "arn:e-1", "ReplicationInstanceArn": "arn:ri-1", "Status": "failed", "LastFailureMessage": "timeout"},
            {"EndpointArn": "arn:e-1", "ReplicationInstanceArn": "arn:ri-2", "Status": "successful"},
            {"EndpointArn": "arn:e-2", "ReplicationInstanceArn": "arn:ri-1", "Status": "successful"}
        ],
        "ReplicationTasks": [{"ReplicationTaskArn": "arn:t-1", "ReplicationTaskIdentifier": "t-1", "ReplicationInstanceArn": "arn:ri-1", "Status": "ready"}]
        }""",
    )

    @AfterEach
    fun close() = standIn.close()

    @Test
    fun describeReplicationInstancesReturnsTheFilteredInstancesWithTheirFields() {
        // Values inside one filter match any of them: ri-9 matches nothing and adds nothing, and
        // ri-2 is left out, so exactly one instance is expected.
        val response = standIn.call { describeReplicationInstances(DescribeReplicationInstancesRequest { filters = filter("replication-instance-id", "ri-1", "ri-9") }) }
        val expected = ReplicationInstance {
            replicationInstanceArn = "arn:ri-1"
            replicationInstanceIdentifier = "ri-1"
            replicationInstanceStatus = "available"
            allocatedStorage = 50
            multiAz = true
            // The expected time is built from the same decimal string as the JSON number, so the
            // fractional .25 seconds must survive parsing.
            instanceCreateTime = Instant.fromEpochSeconds("1600000000.25")
            // Members absent from the JSON, such as the subnet group's identifier, stay unset here
            // too; value equality would fail if either side set them.
            replicationSubnetGroup { vpcId = "vpc-1"; subnetGroupStatus = "Complete" }
            pendingModifiedValues { engineVersion = "3.5.1" }
            vpcSecurityGroups = listOf(VpcSecurityGroupMembership { vpcSecurityGroupId = "sg-1"; status = "active" })
        }
        assertEquals(listOf(expected), response.replicationInstances)
    }

    @Test
    fun describeEndpointsReturnsTheFilteredEndpoints() {
        val response = standIn.call { describeEndpoints(DescribeEndpointsRequest { filters = filter("endpoint-arn", "arn:creating") }) }
        assertEquals(listOf(Endpoint { endpointArn = "arn:creating"; endpointIdentifier = "creating"; status = "creating" }), response.endpoints)
    }

    @Test
    fun describeConnectionsAppliesEveryFilter() {
        // + joins two one-filter lists. Only the connection with both arn:e-1 and arn:ri-1
        // satisfies both filters, while e-1/ri-2 and e-2/ri-1 each match just one.
        val request = DescribeConnectionsRequest { filters = filter("endpoint-arn", "arn:e-1") + filter("replication-instance-arn", "arn:ri-1") }
        val expected = Connection { endpointArn = "arn:e-1"; replicationInstanceArn = "arn:ri-1"; status = "failed"; lastFailureMessage = "timeout" }
        assertEquals(listOf(expected), standIn.call { describeConnections(request) }.connections)
    }

    @Test
    fun describeReplicationTasksWithoutFiltersReturnsEveryTask() {
        // An empty request has null filters, so the body is {} and every task in the state comes
        // back; the state holds exactly one task.
        val response = standIn.call { describeReplicationTasks(DescribeReplicationTasksRequest {}) }
        val expected = ReplicationTask { replicationTaskArn = "arn:t-1"; replicationTaskIdentifier = "t-1"; replicationInstanceArn = "arn:ri-1"; status = "ready" }
        assertEquals(listOf(expected), response.replicationTasks)
    }

    @Test
    fun filtersThatMatchNothingEndInResourceNotFoundFault() {
        // Each lambda runs one operation on the client, so one loop checks the same fault for all
        // four. The connections case names an endpoint and an instance that both exist but that no
        // connection pairs.
        val operations = listOf<suspend DatabaseMigrationClient.() -> Any>(
            { describeReplicationInstances(DescribeReplicationInstancesRequest { filters = filter("replication-instance-arn", "arn:none") }) },
            { describeEndpoints(DescribeEndpointsRequest { filters = filter("endpoint-id", "none") }) },
            { describeConnections(DescribeConnectionsRequest { filters = filter("endpoint-arn", "arn:e-2") + filter("replication-instance-arn", "arn:ri-2") }) },
            { describeReplicationTasks(DescribeReplicationTasksRequest { filters = filter("replication-task-arn", "arn:none") }) },
        )
        for (operation in operations) {
            // call runs the suspend block under runBlocking, so the operation's exception reaches
            // assertThrows on this thread.
            val error = assertThrows<DatabaseMigrationException> { standIn.call(operation) }
            assertEquals("ResourceNotFoundFault", error.sdkErrorMetadata.errorCode)
        }
    }
}
