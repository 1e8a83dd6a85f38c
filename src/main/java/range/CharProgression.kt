package range

import app.ad.AppUtils2

public open class CharProgression : Iterable<Char> {
    public val first: Char = '\u0001'

    public val last: Char = AppUtils2.getProgressionLastElement(1, 0, 1).toChar()

    public val step: Int = 1

    /**
     * Each call builds a new iterator, so repeated iterations are independent.
     */
    public override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)
}
