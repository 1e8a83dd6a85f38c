/*
 * Pairs a coroutine context with a failure cause, delegating every context lookup to the wrapped
 * context.
 */
package app.pool

import kotlin.coroutines.CoroutineContext

class ExceptionContext(
    val context: CoroutineContext,
    val cause: Throwable,
): CoroutineContext by context
