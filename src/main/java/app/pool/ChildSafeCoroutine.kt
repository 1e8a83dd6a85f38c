/*
 * Subclasses the kotlinx-coroutines internal ScopeCoroutine. The file-level suppressions let it
 * reach the internal classes ScopeCoroutine and ChildCancelledException. The coroutine runs in the
 * given context and completes through the wrapped continuation, and childCancelled decides which
 * child cancellations also cancel it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.pool

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ChildSafeCoroutine<T>(
    continuation: Continuation<T>,
    context: CoroutineContext,
):ScopeCoroutine<T>(context,continuation){
    /**
     * ChildCancelledException counts as handled and leaves this coroutine running; any other
     * failure goes to cancelCoroutine.
     */
    override fun childCancelled(cause: Throwable):Boolean{
        if(cause is ChildCancelledException){
            return true
        }
        return cancelCoroutine(cause)
    }
}
