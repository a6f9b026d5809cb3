/*
 * Sets a user-agent middleware config's static metadata to the package-level awsUserAgentMetadata
 * each time it is invoked.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateEndpointUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
