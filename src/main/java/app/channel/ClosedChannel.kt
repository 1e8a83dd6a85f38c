/*
 * Represents a closed channel as a list node that serves on both the send and receive side and
 * carries the optional close cause. Every resume attempt returns AdSdkHelper.resumeToken, and the
 * follow-up completion hooks do nothing, so no value is ever handed over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import ads.AdSdkHelper
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ReceiveOrClosed
import kotlinx.coroutines.channels.Send
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

class ClosedChannel<E>(@JvmField val cause: Throwable?) : Send(), ReceiveOrClosed<E> {

    /**
     * offerResult and pollResult return this closed marker itself rather than a value.
     */
    override val offerResult: Any get() = this
    override fun completeResumeReceive(value: E) {}
    override val pollResult: Any get() = this
    /**
     * Returns the shared resume token unconditionally; otherOp is ignored.
     */
    override fun tryResumeSend(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol = AdSdkHelper.resumeToken
    override fun resumeSendClosed(closed: Closed<*>) {}
    override fun completeResumeSend() {}
    override fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol = AdSdkHelper.resumeToken

    /**
     * Prints as Closed@, then the object's hex address, then the cause in brackets, for example
     * Closed@1a2b[null] after a normal close.
     */
    override fun toString(): String = "Closed@" + hexAddress + "[$cause]"

    /**
     * The close cause, or a [ClosedReceiveChannelException] if the channel was closed normally.
     */
    val error: Throwable get() = cause ?: ClosedReceiveChannelException("Channel was closed")
}
