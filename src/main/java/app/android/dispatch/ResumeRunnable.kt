package app.android.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerDispatcher

/**
 * Wraps a continuation resume so it can be posted to a Handler as a Runnable.
 */
internal class ResumeRunnable(
    val continuation: CancellableContinuation<Unit>,
    val handlerContext: HandlerDispatcher
) : Runnable {
    // Resumes the continuation directly on the handler's dispatcher
    override fun run() =
        with(continuation) { handlerContext.resumeUndispatched(Unit) }
}
