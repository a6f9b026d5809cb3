/*
 * Implements each client call the same way. It builds a new SdkHttpOperation named for the
 * operation, with that operation's serializer and deserializer. It installs the AWS JSON protocol
 * and user-agent middleware through that operation's installer objects, then passes the request to
 * roundTrip over the one SdkHttpClient this client holds. The installers are singleton objects, so
 * every call of an operation reuses the same configuration functions. Nothing besides the HTTP
 * client is kept between calls.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeConnectionsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstancesResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeConnectionsOperationDeserializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeConnectionsOperationSerializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeEndpointsOperationDeserializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeEndpointsOperationSerializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeReplicationInstancesOperationDeserializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeReplicationInstancesOperationSerializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeReplicationTasksOperationDeserializer
import aws.sdk.kotlin.services.databasemigrationservice.transform.DescribeReplicationTasksOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Runs each operation as one POST to the configured URL, with that operation's protocol and
 * user-agent objects installed.
 */
internal class DefaultDatabaseMigrationClient(config: DatabaseMigrationClient.Config) : DatabaseMigrationClient {
    /**
     * Created once from Config.endpointUrl and shared by all four operations; Config is immutable,
     * so the target URL stays fixed for the life of this client.
     */
    private val client = SdkHttpClient(config.endpointUrl)

    override suspend fun describeConnections(input: DescribeConnectionsRequest): DescribeConnectionsResponse {
        // A fresh operation per call, so middleware installed here applies to this request only;
        // the name string, serializer and deserializer all belong to DescribeConnections.
        val op = SdkHttpOperation(ExecutionContext("DescribeConnections"), DescribeConnectionsOperationSerializer(), DescribeConnectionsOperationDeserializer())
        op.install(AwsJsonProtocol, DescribeConnectionsProtocolInstaller)
        op.install(UserAgent, DescribeConnectionsUserAgentInstaller)
        // The result is the DescribeConnectionsResponse built by the deserializer passed above.
        return op.roundTrip(client, input)
    }

    override suspend fun describeEndpoints(input: DescribeEndpointsRequest): DescribeEndpointsResponse {
        // Same pattern as describeConnections; to add an operation, copy these four lines and swap
        // every DescribeEndpoints name, including the ExecutionContext string.
        val op = SdkHttpOperation(ExecutionContext("DescribeEndpoints"), DescribeEndpointsOperationSerializer(), DescribeEndpointsOperationDeserializer())
        // DescribeEndpointsProtocolInstaller sets serviceShapeName and version 1.1, the same
        // values DescribeConnectionsProtocolInstaller sets.
        op.install(AwsJsonProtocol, DescribeEndpointsProtocolInstaller)
        op.install(UserAgent, DescribeEndpointsUserAgentInstaller)
        return op.roundTrip(client, input)
    }

    override suspend fun describeReplicationInstances(input: DescribeReplicationInstancesRequest): DescribeReplicationInstancesResponse {
        val op = SdkHttpOperation(ExecutionContext("DescribeReplicationInstances"), DescribeReplicationInstancesOperationSerializer(), DescribeReplicationInstancesOperationDeserializer())
        op.install(AwsJsonProtocol, DescribeReplicationInstancesProtocolInstaller)
        op.install(UserAgent, DescribeReplicationInstancesUserAgentInstaller)
        return op.roundTrip(client, input)
    }

    override suspend fun describeReplicationTasks(input: DescribeReplicationTasksRequest): DescribeReplicationTasksResponse {
        // Same shape as the other three; DescribeReplicationTasksUserAgentInstaller writes
        // awsUserAgentMetadata into staticMetadata, as its shown siblings do.
        val op = SdkHttpOperation(ExecutionContext("DescribeReplicationTasks"), DescribeReplicationTasksOperationSerializer(), DescribeReplicationTasksOperationDeserializer())
        op.install(AwsJsonProtocol, DescribeReplicationTasksProtocolInstaller)
        op.install(UserAgent, DescribeReplicationTasksUserAgentInstaller)
        return op.roundTrip(client, input)
    }
}
