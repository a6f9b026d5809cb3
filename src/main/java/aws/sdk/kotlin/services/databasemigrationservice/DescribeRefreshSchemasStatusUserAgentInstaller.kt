/*
 * When invoked on a UserAgent config, replaces its static metadata with the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeRefreshSchemasStatusUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
