/*
 * Walks char codes from first toward finalElement by step; hasNext starts false when step points
 * away from finalElement.
 */
package range

class CharProgressionIterator(first: Char, val finalElement: Char, val step: Int): CharIterator() {
    var hasNext: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    var next = if (hasNext) first.code else finalElement.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Ends only on an exact hit, e.g. first 'a', final 'e', step 2 gives a, c, e.
        if (value == finalElement.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
