/*
 * When invoked on a user-agent middleware config, overwrites its static metadata with the
 * package-level awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CancelReplicationTaskAssessmentRunUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
