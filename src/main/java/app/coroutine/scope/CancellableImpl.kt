package app.coroutine.scope

import app.coroutine.internal.ContinuationWrapper
import kotlin.coroutines.Continuation

/**
 * A continuation that keeps the cancellable wrapper made for it, so the wrapper can be used again
 * while it is still active.
 */
class CancellableImpl<T>(private val delegate: Continuation<T>) : Continuation<T> by delegate {

    @Volatile
    private var reusable: ContinuationWrapper<T>? = null

    /** The kept wrapper, made on the first call. */
    fun wrapper(): ContinuationWrapper<T>? {
        val current = reusable
        if (current != null) return current
        return ContinuationWrapper(2, this).also { reusable = it }
    }
}
