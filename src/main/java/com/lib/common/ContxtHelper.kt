/*
 * Lets coroutines suspend until the app is seen as in the background (ActivityStack.startedCount ≤
 * 0) or in front (> 0). If that state already holds, the coroutine resumes at once. Otherwise a
 * resume callback is added to one of ContxtHelper's public lists, and it resumes only when that
 * callback is invoked. The launch helpers run a block on mainScope after the matching wait, and
 * bringAppToFront reorders the last activity to the top when none are started.
 */
package com.lib.common

import android.content.Intent
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lifecycle.ActivityStack
import kotlin.coroutines.resume

object ContxtHelper {
    val backgroundCallbacks = ArrayList<(() -> Unit)>()
    val frontCallbacks = ArrayList<(() -> Unit)>()

    suspend fun awaitBackground() {
        return suspendCancellableCoroutine {
            if (ActivityStack.startedCount <= 0)
                it.resume(Unit)
            else {
                val callback: () -> Unit = { it.resume(Unit) }
                backgroundCallbacks += callback
                // Removes the pending callback if the waiting coroutine is cancelled, so a stale
                // resume is not left in the list.
                it.invokeOnCancellation { backgroundCallbacks -= callback }
            }
        }
    }
}

/**
 * Throws TimeoutCancellationException after 1000 ms, and that cancellation removes the registered
 * background callback.
 */
suspend fun awaitBackgroundWithTimeout() = withTimeout(1000) {
    ContxtHelper.awaitBackground()
}

suspend fun awaitFront() {
    return suspendCancellableCoroutine {
        if (ActivityStack.startedCount > 0)
            it.resume(Unit)
        else
            ContxtHelper.frontCallbacks += { it.resume(Unit) }
    }
}

fun launchWhenAppBackground(block: (() -> Unit)) {
    mainScope.launch {
        ContxtHelper.awaitBackground()
        block()
    }
}

fun launchWhenAppFront(block: (() -> Unit)) {
    mainScope.launch {
        awaitFront()
        block()
    }
}

/**
 * FLAG_ACTIVITY_REORDER_TO_FRONT brings the existing instance of that activity class forward
 * instead of creating a new one; it does nothing if an activity is started or none is tracked.
 */
fun bringAppToFront() {
    if (ActivityStack.startedCount > 0)
        return
    val activity = ActivityStack.activities.lastOrNull() ?: return
    val intent = Intent(activity, activity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    activity.startActivity(intent)
}
