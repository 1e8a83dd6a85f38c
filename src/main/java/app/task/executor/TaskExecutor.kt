/*
 * Holds a per-instance Executor and, in the companion, a lock object and an ExecutorService shared
 * by all instances.
 */
package app.task.executor

import com.chad.library.adapter.base.BaseBinderAdapter

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * 任务执行者
 */
class TaskExecutor<T>(adapter: BaseBinderAdapter.ItemCallback?) {
    @JvmField
    var executor: Executor? = null

    companion object {
        @JvmField
        val lock = Any()

        /**
         * Starts null and is shared across every TaskExecutor instance.
         */
        @JvmField
        var sharedExecutor: ExecutorService? = null
    }
}
