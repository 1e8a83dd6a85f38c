/*
 * Context key storing a cast function and the root of its base-key chain.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

public abstract class AbstractContextKey<
        B : CoroutineContext.Element,
        E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    // 基础 key 本身也是 AbstractContextKey 时，沿用它的最顶层 key
    private val topmostKey: CoroutineContext.Key<*> = if (baseKey is AbstractContextKey<*, *>)
        /**
         * If base B itself has base A, topmostKey is A.
         */
        baseKey.topmostKey else baseKey
}
