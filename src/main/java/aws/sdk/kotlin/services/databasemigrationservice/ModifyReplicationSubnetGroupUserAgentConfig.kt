/*
 * When invoked as a function, it sets the shared awsUserAgentMetadata as the UserAgent config's
 * static metadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ModifyReplicationSubnetGroupUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
