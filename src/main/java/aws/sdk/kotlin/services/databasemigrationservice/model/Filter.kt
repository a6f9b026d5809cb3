/*
 * Pairs a name with an optional list of values as an immutable value object. Creation and copy
 * both go through the nested Builder, and equality, hash and text form cover both fields.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * A filter name and the values to match, used to narrow Describe results.
 */
public class Filter private constructor(builder: Builder) {
    public val name: String? = builder.name

    /**
     * Stored as passed, not copied: build and copy hand on the same list object, so later changes
     * made through a mutable list show up here and alter hashCode.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.databasemigrationservice.model.Filter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // List equality compares elements in order, so values [a, b] and [b, a] are unequal. A
        // null list also differs from an empty one: null hashes as 0 and an empty list as 1.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.Filter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.Filter = Builder(this).apply(block).build()
    public class Builder {
        public var name: String? = null

        public var values: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.Filter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.Filter = aws.sdk.kotlin.services.databasemigrationservice.model.Filter(this)
    }
}
