package coroutine

import kotlin.coroutines.CoroutineContext

/**
 * 协程续体
 */
public interface Continuation<in T> {
    /**
     * 与此Continuation对应的上下文
     */
    public val context: CoroutineContext

    /**
     * 这个Continuation的结果
     */
    public fun resumeWith(result: Result<T>)
}
