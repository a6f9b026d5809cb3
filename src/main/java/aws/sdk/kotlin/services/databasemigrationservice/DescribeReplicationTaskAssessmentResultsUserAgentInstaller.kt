/*
 * Function object, used where a UserAgent config block is expected, that assigns
 * awsUserAgentMetadata as its static metadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeReplicationTaskAssessmentResultsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
