/*
 * Assigns the package-level awsUserAgentMetadata as static metadata on whichever user-agent
 * middleware config it is invoked with.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateEventSubscriptionUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
