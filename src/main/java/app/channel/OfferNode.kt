package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class OfferNode(
    node: s_2,
    @JvmField val channel: kotlinx.coroutines.channels.a_2
) : LockFreeLinkedListNode.a_2(node) {

    override fun c(o: Any?): f8.q_2? {
        o as LockFreeLinkedListNode
        // A null result lets the operation proceed; conditionFalse rejects it.
        return if (channel.h()) null else AppCallbacks.conditionFalse
    }
}
