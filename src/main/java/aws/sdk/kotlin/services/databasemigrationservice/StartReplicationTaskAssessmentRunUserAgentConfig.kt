/*
 * Sets the user-agent middleware's static metadata to the shared awsUserAgentMetadata value on
 * whatever config it is invoked with.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object StartReplicationTaskAssessmentRunUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
