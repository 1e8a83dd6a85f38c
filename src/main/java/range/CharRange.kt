package range

/**
 * A range of values of type `Char`.
 */
public class CharRange : CharProgression(), ClosedRange<Char> {

    override val start: Char get() = first

    override val endInclusive: Char get() = last

    /**
     * Every empty range equals every other empty range, whatever its endpoints; this matches
     * hashCode's shared -1.
     */
    override fun equals(other: Any?): Boolean =
            other is CharRange && (first > last && other.first > other.last ||
                    first == other.first && last == other.last)

    override fun hashCode(): Int =
            if (first > last) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange()
    }
}
