// Stand-in for the runtime's Instant, over java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    /** ISO-8601, e.g. 2020-09-13T12:26:40.250Z. */
    override fun toString(): String = value.toString()

    companion object {
        /** Takes epoch seconds as text, with or without a fraction: "1600000000.25". */
        fun fromEpochSeconds(ts: String): Instant {
            val exact = BigDecimal(ts)
            val seconds = exact.setScale(0, RoundingMode.FLOOR)
            val nanos = exact.subtract(seconds).movePointRight(9).toInt()
            return Instant(java.time.Instant.ofEpochSecond(seconds.longValueExact(), nanos.toLong()))
        }
    }
}
