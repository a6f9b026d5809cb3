/*
 * Sets a UserAgent config's static metadata to the package-wide awsUserAgentMetadata string, as
 * the other user-agent installers do.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeConnectionsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
