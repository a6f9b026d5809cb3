/*
 * Invoked with a user-agent middleware config, it stores the package-level awsUserAgentMetadata as
 * that config's static metadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateReplicationInstanceUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
