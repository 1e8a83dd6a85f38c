package app.channel

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.AbstractChannel
import z7.b1_2

/**
 * Coroutine that is also a channel; channel operations are delegated to [channel].
 */
public open class ChannelCoroutine<E>(
    parentCoroutineContext: CoroutineContext,
    channel: AbstractChannel<E>
) : z7.a_2<Unit>(parentCoroutineContext, true),
    Channel<E> {

    @JvmField
    val channel: Channel<E> = channel

    /**
     * The channel is cancelled with the same cause before it reaches D.
     */
    final override fun E(cause: CancellationException) {
        channel.a(cause)
        D(cause)
    }

    final override fun a(cause: CancellationException?) {
        val state = Q()
        // nothing to do once the job is already cancelled
        if (state is z7.r_2 || (state is b1_2.c_2 && state.c())) return
        // A null cause is replaced by a JobCancellationException built from G() and this
        // coroutine, so E never gets null.
        E(cause ?: JobCancellationException(G(), null, this))
    }

    final override suspend fun r(): ChannelResult<E> = channel.r()

    final override fun A(): Boolean = channel.A()

    final override fun iterator(): ChannelIterator<E> = channel.iterator()

    /**
     * Every channel operation below forwards unchanged to the channel field.
     */
    final override fun o(element: E): Any = channel.o(element)

    final override fun offer(element: E): Boolean = channel.offer(element)

    final override fun u(): Any = channel.u()

    final override fun w(handler: (Throwable?) -> Unit) {
        channel.w(handler)
    }

    final override suspend fun x(element: E) {
        channel.x(element)
    }

    final override fun z(cause: Throwable?): Boolean = channel.z(cause)
}
