/*
 * Returns longs from first, adding step each call, until end itself is returned; then hasNext
 * turns false and a further call throws NoSuchElementException.
 */
package range

class LongProgressionIterator(first: Long, val end: Long, val step: Long): LongIterator() {
    var hasNext: Boolean = if (step > 0) first <= end else first >= end
    var next = if (hasNext) first else end

    override fun hasNext() = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
