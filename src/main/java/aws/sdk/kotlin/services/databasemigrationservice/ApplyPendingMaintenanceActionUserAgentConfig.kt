/*
 * Called with a user-agent middleware config, sets its static metadata to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ApplyPendingMaintenanceActionUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
