package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a continuation so it is resumed at most once. [mode] tells how it was made (1 a new
 * wrapper, 2 one made for reuse); it stays active until resumed.
 */
class ContinuationWrapper<T>(@JvmField val mode: Int, private val delegate: Continuation<T>) : Continuation<T> {

    @Volatile
    private var resumed = false

    override val context: CoroutineContext
        get() = delegate.context

    fun isActive(): Boolean = !resumed

    override fun resumeWith(result: Result<T>) {
        synchronized(this) {
            if (resumed) return
            resumed = true
        }
        delegate.resumeWith(result)
    }
}
