/*
 * Replaces the static metadata of a user-agent middleware config with the package-level
 * awsUserAgentMetadata whenever it is invoked.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateReplicationSubnetGroupUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
