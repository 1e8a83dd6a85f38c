package app.util.empty

import f8.q_2

/**
 * Keeps the q_2 as Any?, so readers must cast it back themselves.
 */
class Empty(value: q_2?) {
    @JvmField
    val value: Any? = value

    override fun toString(): String = "Empty[$value]"
}
