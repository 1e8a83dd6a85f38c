/*
 * Range fixed at 0.0f..0.0f; all instances are equal, and hashCode is 0 because 0.0f hashes to 0,
 * giving 0 * 31 + 0.
 */
package range

class ZeroFloatRange : ClosedRange<Float> {
    override val start: Float get() = 0.0f

    override val endInclusive: Float get() = 0.0f

    override fun equals(other: Any?): Boolean = other is ZeroFloatRange

    override fun hashCode(): Int {
        val start = 0.0f
        val end = 0.0f
        return start.hashCode() * 31 + end.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
