package aws.sdk.kotlin.services.databasemigrationservice

/**
 * The static User-Agent every operation sends: the service and this library's version.
 */
internal val awsUserAgentMetadata: String = "databasemigrationservice/0.1.0"
