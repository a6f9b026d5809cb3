/*
 * On invocation, sets the given user-agent middleware config's static metadata to the
 * package-level awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateReplicationTaskUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
