/*
 * Configuration lambda that overwrites a UserAgent config's static metadata with the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeEventsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
