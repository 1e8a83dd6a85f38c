package app.coroutine.scope

import app.coroutine.internal.ExceptionalResult
import app.image.AppLog2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The scope a suspend block runs in place in, and its completion: the outcome (a value or an
 * [ExceptionalResult]) is recorded once and, when the block had suspended, handed on to the
 * caller's [continuation].
 */
class ScopeJob<T>(
    private val continuation: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineScope {

    private var completed = false

    override val coroutineContext: CoroutineContext
        get() = context

    /** Records the outcome; a second completion throws. */
    fun completeOnce(state: Any?): Any? {
        synchronized(this) {
            check(!completed) { "ScopeJob is already complete" }
            completed = true
        }
        return state
    }

    override fun resumeWith(result: Result<Any?>) {
        val state = completeOnce(result.getOrElse { ExceptionalResult(it, false) })
        if (state is ExceptionalResult) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(AppLog2.unboxState(state) as T))
        }
    }
}
