package app.source

/**
 * Runs the steps that must pass before an episode's video source is handed to the player.
 *
 * The callbacks are kept in order. A callback that is also a [Check] can stop the load: when every
 * check passes, each callback gets [LoadCallback.onSuccess], otherwise each gets
 * [LoadCallback.onFailure]. Checks are added first and the player callback is inserted last at the
 * head of the list, which completes the pipeline and runs it.
 */
class VideoSourceLoader {

    interface LoadCallback {
        fun onSuccess()
        fun onFailure()
    }

    /** A step that decides whether the source may be played. */
    interface Check {
        fun check(): Boolean
    }

    val callbacks = ArrayList<LoadCallback>()

    /**
     * Inserts the callback at index and runs the pipeline.
     */
    fun insertCallback(index: Int, callback: LoadCallback) {
        callbacks.add(index.coerceIn(0, callbacks.size), callback)
        load()
    }

    fun load() {
        // Every check runs, even after one has failed, so each can note its own result.
        var passed = true
        for (callback in callbacks.toList()) {
            if (callback is Check && !callback.check()) {
                passed = false
            }
        }
        for (callback in callbacks.toList()) {
            if (passed) callback.onSuccess() else callback.onFailure()
        }
    }
}
