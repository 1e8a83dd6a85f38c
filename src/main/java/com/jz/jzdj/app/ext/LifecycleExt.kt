/*
 * Runs delayed work in a lifecycle owner's lifecycleScope. CountDownTimer runs a block after a
 * delay. observeWithTimeout watches LiveData for three seconds and returns the observer together
 * with the job that removes it. doOnTimeoutException then fires when that window ends without any
 * match.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 倒计时 在指定的[delayTimeMillis]毫秒后执行[block]代码块 */
fun LifecycleOwner.CountDownTimer(
    delayTimeMillis: Number,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch {
    delay(delayTimeMillis.toLong())
    block()
}

/** 超时任务正常结束且观察者未匹配到数据时 回调[callback] */
inline fun <T> Pair<TimeoutObserver<T>, Job>.doOnTimeoutException(
    crossinline callback: () -> Unit,
) {
    val (observer, job) = this
    job.invokeOnCompletion {
        // A null cause means the three-second delay finished rather than being cancelled. If the
        // owner's scope is cancelled first, the callback never fires.
        if (it == null && !observer.matched) {
            callback.invoke()
        }
    }
}

/** 有效期3秒的liveData匹配 */
inline fun <T> MutableLiveData<T>.observeWithTimeout(
    owner: LifecycleOwner,
    crossinline predicate: (T) -> Boolean,
): Pair<TimeoutObserver<T>, Job> {
    val observer = object : TimeoutObserver<T>() {
        override fun onChanged(t: T) {
            // Once matched becomes true, a later value that fails the predicate cannot reset it.
            matched = predicate(t) || matched
        }
    }
    observe(owner, observer)

    // 在owner的lifecycleScope中启动协程，3秒后移除监听
    val timeoutJob = owner.lifecycleScope.launch {
        delay(3000)
        removeObserver(observer)
    }
    return (observer to timeoutJob)
}
