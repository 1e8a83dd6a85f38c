package app.coroutine.internal

/** The outcome of a block that threw: its exception, and whether it was already handled. */
class ExceptionalResult(@JvmField val cause: Throwable, handled: Boolean) {
    @Volatile
    var handled: Boolean = handled

    override fun toString(): String = "ExceptionalResult[$cause]"
}
