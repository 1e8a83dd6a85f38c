@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package range

/**
 * A range of values of type `Int`.
 */
public class IntRange(
    /**
     * Starting point of the Int progression.
     */
    start: Int,
    /**
     * End point (inclusive) of the Int progression.
     */
    endInclusive: Int
) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first

    override val endInclusive: Int get() = last

    /**
     * A start above the end, as in EMPTY's 1..0, means no elements.
     */
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Empty ranges all hash to -1, as equals requires. For 1..3 the hash is 31*1+3 = 34.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
