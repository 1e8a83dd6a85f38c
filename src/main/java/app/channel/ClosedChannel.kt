package app.channel

import ads.AdSdkHelper
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import z7.z_2

class ClosedChannel<E>(@JvmField val cause: Throwable?) : q_2(), o_2<E> {

    /**
     * b() and r() return this closed marker itself rather than a value.
     */
    override fun b(): Any = this
    override fun e(value: E) {}
    override fun r(): Any = this
    /**
     * Returns the resume token whatever the argument.
     */
    override fun a(o: Any?): f8.q_2 = AdSdkHelper.resumeToken
    override fun s(closed: ClosedChannel<*>) {}
    override fun q() {}
    override fun t(): f8.q_2 = AdSdkHelper.resumeToken

    override fun toString(): String = "Closed@" + z_2.a(this) + "[$cause]"

    /**
     * The close cause, or a [ClosedReceiveChannelException] if the channel was closed normally.
     */
    val error: Throwable get() = cause ?: ClosedReceiveChannelException("Channel was closed")
}
