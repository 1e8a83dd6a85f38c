/*
 * Fixed at first 1, last 0, step 1, so its iterator is empty from the start.
 */
package range

public open class LongProgression : Iterable<Long> {
    public val first: Long = 1L

    public val last: Long = 0L

    public val step: Long = 1L

    public override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

}
