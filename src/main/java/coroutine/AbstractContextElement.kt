/*
 * Context element base that stores its key and whose fold applies the operation once, to itself.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

/**
 * 协程上下文元素的基类，持有该元素的 key
 */
public abstract class AbstractContextElement(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

}
