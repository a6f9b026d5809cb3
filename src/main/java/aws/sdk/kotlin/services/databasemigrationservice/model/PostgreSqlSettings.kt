/*
 * An immutable settings value for a PostgreSQL endpoint that can only be made through its nested
 * mutable Builder. Callers create one with the companion invoke and a builder lambda, or derive a
 * changed instance with copy, which seeds a Builder from the current values, runs the lambda, then
 * builds. Every property is nullable and stays null unless the lambda sets it. equals, hashCode
 * and toString walk the same eighteen properties in the same order, and toString masks the
 * password while equals and hashCode still use it.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * Provides information that defines a PostgreSQL endpoint.
 */
public class PostgreSqlSettings private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, during construction, so changing that builder
     * later does not alter an instance already built.
     */
    public val afterConnectScript: String? = builder.afterConnectScript
    public val captureDdls: Boolean? = builder.captureDdls
    public val databaseName: String? = builder.databaseName
    public val ddlArtifactsSchema: String? = builder.ddlArtifactsSchema
    public val executeTimeout: Int? = builder.executeTimeout
    public val failTasksOnLobTruncation: Boolean? = builder.failTasksOnLobTruncation
    public val heartbeatEnable: Boolean? = builder.heartbeatEnable
    public val heartbeatFrequency: Int? = builder.heartbeatFrequency
    public val heartbeatSchema: String? = builder.heartbeatSchema
    public val maxFileSize: Int? = builder.maxFileSize
    public val password: String? = builder.password
    public val pluginName: PluginNameValue? = builder.pluginName
    public val port: Int? = builder.port
    public val secretsManagerAccessRoleArn: String? = builder.secretsManagerAccessRoleArn
    public val secretsManagerSecretId: String? = builder.secretsManagerSecretId
    public val serverName: String? = builder.serverName
    public val slotName: String? = builder.slotName
    public val username: String? = builder.username

    /**
     * Emits "name=value," for each property, with null shown as "null", and closes the parenthesis
     * on the last entry instead of adding a comma.
     */
    override fun toString(): String = buildString {
        append("PostgreSqlSettings(")
        append("afterConnectScript=$afterConnectScript,")
        append("captureDdls=$captureDdls,")
        append("databaseName=$databaseName,")
        append("ddlArtifactsSchema=$ddlArtifactsSchema,")
        append("executeTimeout=$executeTimeout,")
        append("failTasksOnLobTruncation=$failTasksOnLobTruncation,")
        append("heartbeatEnable=$heartbeatEnable,")
        append("heartbeatFrequency=$heartbeatFrequency,")
        append("heartbeatSchema=$heartbeatSchema,")
        append("maxFileSize=$maxFileSize,")
        // The real password never reaches the string, so logging an instance does not reveal it,
        // although equality still depends on it.
        append("password=*** Sensitive Data Redacted ***,")
        append("pluginName=$pluginName,")
        append("port=$port,")
        append("secretsManagerAccessRoleArn=$secretsManagerAccessRoleArn,")
        append("secretsManagerSecretId=$secretsManagerSecretId,")
        append("serverName=$serverName,")
        append("slotName=$slotName,")
        append("username=$username)")
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, where null adds 0
     * and Int overflow simply wraps. If only slotName is set, the result is 31 *
     * slotName.hashCode(), because username is the single step after it.
     */
    override fun hashCode(): Int {
        var result = afterConnectScript?.hashCode() ?: 0
        result = 31 * result + (captureDdls?.hashCode() ?: 0)
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (ddlArtifactsSchema?.hashCode() ?: 0)
        // An Int is its own hash, so it is added directly; an unset value and 0 therefore hash the
        // same, while equals still tells them apart.
        result = 31 * result + (executeTimeout ?: 0)
        result = 31 * result + (failTasksOnLobTruncation?.hashCode() ?: 0)
        result = 31 * result + (heartbeatEnable?.hashCode() ?: 0)
        result = 31 * result + (heartbeatFrequency ?: 0)
        result = 31 * result + (heartbeatSchema?.hashCode() ?: 0)
        result = 31 * result + (maxFileSize ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (pluginName?.hashCode() ?: 0)
        result = 31 * result + (port ?: 0)
        result = 31 * result + (secretsManagerAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (secretsManagerSecretId?.hashCode() ?: 0)
        result = 31 * result + (serverName?.hashCode() ?: 0)
        result = 31 * result + (slotName?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below, so the cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as PostgreSqlSettings

        // Kotlin's != calls equals and handles null, so two unset values count as equal, and the
        // first mismatch ends the comparison.
        if (afterConnectScript != other.afterConnectScript) return false
        if (captureDdls != other.captureDdls) return false
        if (databaseName != other.databaseName) return false
        if (ddlArtifactsSchema != other.ddlArtifactsSchema) return false
        if (executeTimeout != other.executeTimeout) return false
        if (failTasksOnLobTruncation != other.failTasksOnLobTruncation) return false
        if (heartbeatEnable != other.heartbeatEnable) return false
        if (heartbeatFrequency != other.heartbeatFrequency) return false
        if (heartbeatSchema != other.heartbeatSchema) return false
        if (maxFileSize != other.maxFileSize) return false
        if (password != other.password) return false
        if (pluginName != other.pluginName) return false
        if (port != other.port) return false
        if (secretsManagerAccessRoleArn != other.secretsManagerAccessRoleArn) return false
        if (secretsManagerSecretId != other.secretsManagerSecretId) return false
        if (serverName != other.serverName) return false
        if (slotName != other.slotName) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Leaves this instance untouched and returns a new one; with the default empty block the
     * result is equal to this but a distinct object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PostgreSqlSettings {
        // Being inline, copy is expanded at call sites outside the module, which is why the
        // copying constructor it calls is @PublishedApi.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write PostgreSqlSettings { port = 5432 }; nothing is validated, so every
         * field the block skips ends up null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PostgreSqlSettings = Builder().apply(block).build()
    }

    public class Builder {
        public var afterConnectScript: String? = null
        public var captureDdls: Boolean? = null
        public var databaseName: String? = null
        public var ddlArtifactsSchema: String? = null
        public var executeTimeout: Int? = null
        public var failTasksOnLobTruncation: Boolean? = null
        public var heartbeatEnable: Boolean? = null
        public var heartbeatFrequency: Int? = null
        public var heartbeatSchema: String? = null
        public var maxFileSize: Int? = null
        public var password: String? = null
        public var pluginName: PluginNameValue? = null
        public var port: Int? = null
        public var secretsManagerAccessRoleArn: String? = null
        public var secretsManagerSecretId: String? = null
        public var serverName: String? = null
        public var slotName: String? = null
        public var username: String? = null

        /**
         * Starts with every field null.
         */
        public constructor()

        @PublishedApi
        internal constructor(x: PostgreSqlSettings) : this() {
            this.afterConnectScript = x.afterConnectScript
            this.captureDdls = x.captureDdls
            this.databaseName = x.databaseName
            this.ddlArtifactsSchema = x.ddlArtifactsSchema
            this.executeTimeout = x.executeTimeout
            this.failTasksOnLobTruncation = x.failTasksOnLobTruncation
            this.heartbeatEnable = x.heartbeatEnable
            this.heartbeatFrequency = x.heartbeatFrequency
            this.heartbeatSchema = x.heartbeatSchema
            this.maxFileSize = x.maxFileSize
            this.password = x.password
            this.pluginName = x.pluginName
            this.port = x.port
            this.secretsManagerAccessRoleArn = x.secretsManagerAccessRoleArn
            this.secretsManagerSecretId = x.secretsManagerSecretId
            this.serverName = x.serverName
            this.slotName = x.slotName
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): PostgreSqlSettings = PostgreSqlSettings(this)
    }
}
