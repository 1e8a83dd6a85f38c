package app.channel

/**
 * An iterator over the elements of a channel.
 */
public interface ChannelIterator<out T> {

    /**
     * Only hasNext suspends, so any waiting for an element happens here and never in next().
     */
    suspend operator fun hasNext(): Boolean

    operator fun next(): T
}
