/*
 * Yields ints from first, adding step each call, until end itself is returned; when the step
 * points away from end, hasNext starts false.
 */
package range

class IntProgressionIterator(first: Int, val end: Int, val step: Int): IntIterator() {
    var hasNext: Boolean = if (step > 0) first <= end else first >= end
    private var next = if (hasNext) first else end

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            // A call after end was already returned throws NoSuchElementException.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
