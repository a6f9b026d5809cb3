/*
 * Function object, passed where a UserAgent config block is expected, that replaces its static
 * metadata with awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeReplicationTaskAssessmentRunsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
