/*
 * Configuration lambda that replaces a UserAgent config's static metadata with the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribePendingMaintenanceActionsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
