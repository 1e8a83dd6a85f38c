/*
 * Conditional add for a Receive node in an AbstractChannel's lock-free list. prepare lets the add
 * proceed by returning null only while the channel's buffer is empty; otherwise it returns
 * AppCallbacks.conditionFalse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Receive
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

class OfferNode(
    node: Receive<*>,
    @JvmField val channel: AbstractChannel<*>
) : LockFreeLinkedListNode.CondAddOp(node) {

    override fun prepare(o: LockFreeLinkedListNode): Symbol? {
        return if (channel.isBufferEmpty) null else AppCallbacks.conditionFalse
    }
}
