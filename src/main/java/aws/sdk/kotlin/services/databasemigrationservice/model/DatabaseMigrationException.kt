package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * An error the service answered with; its error code is on sdkErrorMetadata.
 */
public open class DatabaseMigrationException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
