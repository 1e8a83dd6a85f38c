@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

/**
 * Coroutine that is also a channel; channel operations are delegated to [channel].
 */
public open class ChannelCoroutine<E>(
    parentCoroutineContext: CoroutineContext,
    channel: AbstractChannel<E>
) : AbstractCoroutine<Unit>(parentCoroutineContext, true, true),
    Channel<E> by channel {

    @JvmField
    val channel: Channel<E> = channel

    /**
     * The channel is cancelled with the same cause before it reaches cancelCoroutine.
     */
    final override fun cancelInternal(cause: Throwable) {
        channel.cancel(cause.toCancellationException())
        cancelCoroutine(cause)
    }

    final override fun cancel(cause: CancellationException?) {
        // nothing to do once the job is already cancelled
        if (isCancelled) return
        // A null cause is replaced by a JobCancellationException built from
        // cancellationExceptionMessage() and this coroutine, so cancelInternal never gets null.
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    final override suspend fun receiveCatching(): ChannelResult<E> = channel.receiveCatching()

    final override val isClosedForReceive: Boolean get() = channel.isClosedForReceive

    final override fun iterator(): ChannelIterator<E> = channel.iterator()

    /**
     * Every channel operation below forwards unchanged to the channel field.
     */
    final override fun trySend(element: E): ChannelResult<Unit> = channel.trySend(element)

    final override fun offer(element: E): Boolean = channel.offer(element)

    final override fun tryReceive(): ChannelResult<E> = channel.tryReceive()

    final override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }

    final override suspend fun send(element: E) {
        channel.send(element)
    }

    final override fun close(cause: Throwable?): Boolean = channel.close(cause)
}
