package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a maintenance action that is available for an AWS DMS resource, such as a replication instance. You can retrieve information about maintenance actions for a resource by using the [DescribePendingMaintenanceActions] operation.
 * @param action The type of pending maintenance action that is available for the resource.
 * @param autoAppliedAfterDate The date of the maintenance window when the action is applied. The maintenance action is applied to the resource during its first maintenance window after this date. If this date is specified, any next-maintenance opt-in requests are ignored.
 * @param currentApplyDate The effective date when the pending maintenance action will be applied to the resource. This date takes into account opt-in requests received from the [ApplyPendingMaintenanceAction] operation, the `AutoAppliedAfterDate`, and the `ForcedApplyDate`. This value is blank if an opt-in request has not been received and nothing has been specified as `AutoAppliedAfterDate` or `ForcedApplyDate`.
 * @param description A description providing more detail about the maintenance action.
 * @param forcedApplyDate The date when the maintenance action will be automatically applied. The maintenance action is applied to the resource on this date regardless of the maintenance window for the resource. If this date is specified, any immediate opt-in requests are ignored.
 * @param optInStatus The type of opt-in request that has been received for the resource.
 */
class PendingMaintenanceAction private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder here, so changing the builder after build() does
     * not alter this instance. Any field may be null when the builder never set it.
     */
    val action: kotlin.String? = builder.action
    val autoAppliedAfterDate: aws.smithy.kotlin.runtime.time.Instant? = builder.autoAppliedAfterDate
    val currentApplyDate: aws.smithy.kotlin.runtime.time.Instant? = builder.currentApplyDate
    val description: kotlin.String? = builder.description
    val forcedApplyDate: aws.smithy.kotlin.runtime.time.Instant? = builder.forcedApplyDate
    val optInStatus: kotlin.String? = builder.optInStatus

    companion object {
        /**
         * Lets callers write PendingMaintenanceAction { ... }. Since build() is internal, this and
         * copy() are the public ways to create an instance.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): PendingMaintenanceAction = Builder().apply(block).build()
    }

    /**
     * Every field is printed, unset ones as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("PendingMaintenanceAction(")
        append("action=$action,")
        append("autoAppliedAfterDate=$autoAppliedAfterDate,")
        append("currentApplyDate=$currentApplyDate,")
        append("description=$description,")
        append("forcedApplyDate=$forcedApplyDate,")
        append("optInStatus=$optInStatus)")
    }

    /**
     * Uses the same six fields as equals(), so equal objects hash alike. A null field contributes
     * 0. Update both methods together when adding a field.
     */
    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (autoAppliedAfterDate?.hashCode() ?: 0)
        result = 31 * result + (currentApplyDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (forcedApplyDate?.hashCode() ?: 0)
        result = 31 * result + (optInStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingMaintenanceAction

        if (action != other.action) return false
        if (autoAppliedAfterDate != other.autoAppliedAfterDate) return false
        if (currentApplyDate != other.currentApplyDate) return false
        if (description != other.description) return false
        if (forcedApplyDate != other.forcedApplyDate) return false
        if (optInStatus != other.optInStatus) return false

        return true
    }

    /**
     * Starts from this instance's current values and applies only what the block sets. The default
     * empty block yields an instance equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PendingMaintenanceAction {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    class Builder {
        var action: kotlin.String? = null
        var autoAppliedAfterDate: aws.smithy.kotlin.runtime.time.Instant? = null
        var currentApplyDate: aws.smithy.kotlin.runtime.time.Instant? = null
        var description: kotlin.String? = null
        var forcedApplyDate: aws.smithy.kotlin.runtime.time.Instant? = null
        var optInStatus: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(x: PendingMaintenanceAction) : this() {
            this.action = x.action
            this.autoAppliedAfterDate = x.autoAppliedAfterDate
            this.currentApplyDate = x.currentApplyDate
            this.description = x.description
            this.forcedApplyDate = x.forcedApplyDate
            this.optInStatus = x.optInStatus
        }

        @PublishedApi
        internal fun build(): PendingMaintenanceAction = PendingMaintenanceAction(this)
    }
}
