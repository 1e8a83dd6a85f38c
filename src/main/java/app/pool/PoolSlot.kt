/*
 * Slot contract for ObjectPool: claim a slot during acquire, and hand back its waiting
 * continuations on release.
 */
package app.pool

import kotlin.coroutines.Continuation

abstract class PoolSlot<F>{
    abstract fun tryAcquire(pool: ObjectPool<*>):Boolean

    abstract fun takeWaiters(pool: ObjectPool<*>): Array<Continuation<Unit>?>
}
