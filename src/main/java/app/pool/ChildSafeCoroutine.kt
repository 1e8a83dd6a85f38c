package app.pool

import app.coroutine.CoroutineBase
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ChildSafeCoroutine<T>(
    continuation: Continuation<T>,
    context: CoroutineContext,
):CoroutineBase<T>(continuation,context){
    /**
     * ChildCancelledException counts as handled and leaves this coroutine running; any other
     * failure goes to cancelBase.
     */
    override fun onChildFailure(cause: Throwable):Boolean{
        if(cause is ChildCancelledException){
            return true
        }
        return cancelBase(cause)
    }
}
