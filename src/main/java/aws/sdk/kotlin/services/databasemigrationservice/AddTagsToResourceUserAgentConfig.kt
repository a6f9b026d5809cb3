/*
 * When invoked, assigns the package-level awsUserAgentMetadata to a user-agent middleware config
 * as its static metadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object AddTagsToResourceUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
