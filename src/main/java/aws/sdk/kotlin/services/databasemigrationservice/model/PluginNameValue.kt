/*
 * Maps the PostgreSQL logical replication plugin strings to singleton values, with SdkUnknown
 * holding any other string. fromValue parses a string and values lists the known cases, so an
 * unrecognized string keeps its exact text in both value and toString.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The plugin name that is used by PostgreSQL logical replication.
 */
sealed class PluginNameValue {
    abstract val value: kotlin.String

    /**
     * Use the default plugin name value.
     */
    object NoPreference : PluginNameValue() {
        override val value: kotlin.String = "no-preference"
        override fun toString(): kotlin.String = "no-preference"
    }

    object Pglogical : PluginNameValue() {
        override val value: kotlin.String = "pglogical"
        override fun toString(): kotlin.String = "pglogical"
    }

    /**
     * Use the test_decoding plugin.
     */
    object TestDecoding : PluginNameValue() {
        override val value: kotlin.String = "test-decoding"
        override fun toString(): kotlin.String = "test-decoding"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string compare equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : PluginNameValue() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "PGLOGICAL" yields SdkUnknown("PGLOGICAL")
         * rather than Pglogical.
         */
        fun fromValue(str: kotlin.String): PluginNameValue = when (str) {
            "no-preference" -> NoPreference
            "pglogical" -> Pglogical
            "test-decoding" -> TestDecoding
            else -> SdkUnknown(str)
        }

        /**
         * SdkUnknown is left out, so the list holds only the three known singletons.
         */
        fun values(): List<PluginNameValue> = listOf(
            NoPreference,
            Pglogical,
            TestDecoding,
        )
    }
}
