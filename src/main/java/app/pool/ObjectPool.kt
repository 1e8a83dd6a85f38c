/*
 * Hands out slots from a lazily created, growable array under the pool's own lock. acquire scans
 * from a rotating cursor until a slot accepts it. release lowers the count and resumes the slot's
 * waiters.
 */
package app.pool

import kotlin.coroutines.resume

abstract class ObjectPool<S:PoolSlot<*>> {
    var slots:Array<S?>? = null
    var count = 0
    var cursor = 0
    fun acquire():S = synchronized(this){
        var slt = slots ?: createSlotArray().also { slots = it }
        // When every slot is in use, the array doubles, for example from 4 to 8. The scan then
        // reaches the new null entries, which createSlot fills.
        if(count >= slt.size){
            val newSlots = slt.copyOf(slt.size * 2)
            slots = newSlots
            slt = newSlots
        }
        var slot:S
        var index = cursor
        do {
            slot = slt[index] ?: createSlot().also { slt[index] = it }
            index++
            if(index >= slt.size){
                index = 0
            }
        }while (!slot.tryAcquire(this))
        cursor = index
        count++
        slot
    }

    fun release(slot:S){
        val waiter = synchronized(this){
            --count
            if(count == 0){
                cursor = 0
            }
            slot.takeWaiters(this)
        }
        // Waiters are resumed outside the synchronized block, so resumed code never runs while
        // holding the pool's lock.
        waiter.forEach{
            it?.resume(Unit)
        }
    }

    abstract fun createSlot():S

    abstract fun createSlotArray():Array<S?>
}
