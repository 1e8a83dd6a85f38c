package app.channel

/**
 * Result of a channel operation: either a value, or a [Failed] / [Closed] outcome.
 */
@JvmInline
public value class ChannelResult<out T>(
    val value: Any?
) {

    /**
     * Throws the close cause of a [Closed] result, or [IllegalStateException] for any other failed result.
     */
    public fun getOrThrow() {
        // Non-failed values return normally without being handed back.
        if (value is Failed) {
            when (value) {
                is Closed -> {
                    // A Closed result with a null cause falls through to the IllegalStateException
                    // below.
                    value.cause?.let { throw it }
                }
            }
            throw IllegalStateException(
                "Trying to call 'getOrThrow' on a failed channel result: $value"
            )
        }
    }

    override fun toString(): String = when (value) {
        is Closed -> value.toString() // "Closed(cause)"
        else -> "Value($value)"
    }

    /**
     * A failed channel operation.
     */
    public open class Failed {

        override fun toString(): String = "Failed"
    }

    /**
     * A closed channel; [cause] is the close exception, or `null` if the channel was closed normally.
     */
    public class Closed(@JvmField public val cause: Throwable?) : Failed() {

        /**
         * Equality goes by cause only, so two normal closes are equal; a null cause hashes to 0 to
         * match.
         */
        override fun equals(other: Any?): Boolean =
            other is Closed && cause == other.cause

        override fun hashCode(): Int = cause?.hashCode() ?: 0

        override fun toString(): String = "Closed($cause)"
    }

    public companion object {

        /**
         * Default failed outcome.
         */
        val FAILED = Failed()
    }
}
