/*
 * Function object, usable wherever a UserAgent config block is expected, that assigns
 * awsUserAgentMetadata as the static metadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeOrderableReplicationInstancesUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
