/*
 * Sets the given UserAgent config's static metadata to the shared awsUserAgentMetadata whenever
 * this object is invoked.
 */
package aws.sdk.kotlin.services.databasemigrationservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object StartReplicationTaskAssessmentUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
