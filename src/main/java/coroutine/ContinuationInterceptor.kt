package coroutine

import kotlin.coroutines.CoroutineContext

/**
 * The companion Key lets the interface name be used as a context key, so a context holds at most
 * one interceptor.
 */
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * 返回一个包装的continuation,它拦截原始continuation的resume
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases the intercepted continuation.
     *
     * The default implementation does nothing.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        /* do nothing by default */
    }
}
