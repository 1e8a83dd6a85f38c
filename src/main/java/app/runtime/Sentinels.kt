package app.runtime

import symbols.Sentinel

object Sentinels {
    @JvmField
    val rehashMarker: Sentinel = Sentinel("REHASH")

    @JvmField
    val nullHolder: ValueHolder = ValueHolder(null)

    @JvmField
    val trueHolder: ValueHolder = ValueHolder(true)
}
