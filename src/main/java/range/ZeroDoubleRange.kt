/*
 * Range fixed at 0.0..0.0; all instances are equal, and hashCode is 0 because 0.0 hashes to 0,
 * giving 0 * 31 + 0.
 */
package range

class ZeroDoubleRange : ClosedRange<Double> {
    override val start: Double get() = 0.0

    override val endInclusive: Double get() = 0.0

    override fun equals(other: Any?): Boolean = other is ZeroDoubleRange
    override fun hashCode(): Int {
        val start = 0.0
        val end = 0.0
        return start.hashCode() * 31 + end.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
