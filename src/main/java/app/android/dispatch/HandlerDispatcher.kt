/*
 * Base for a main-thread coroutine dispatcher that also implements Delay. invokeOnTimeout is
 * routed explicitly to Delay's default through super<Delay>.
 */
package app.android.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal abstract class HandlerDispatcher: MainCoroutineDispatcher(), Delay {
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle = super<Delay>.invokeOnTimeout(timeMillis, block, context)
}
