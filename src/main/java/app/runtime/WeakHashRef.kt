package app.runtime

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Because the queue is passed in, this reference is enqueued once its key has been collected.
 */
class WeakHashRef<T>(key: T?, queue: ReferenceQueue<T>) : WeakReference<T>(key, queue) {
    init {
        // The referent's hash code is computed but not kept.
        key?.hashCode()
    }
}
