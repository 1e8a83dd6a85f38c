package pageutilpkg

/**
 * The first valid server timestamp of this process (set once, when a user with a positive
 * current_timestamp is stored), with the elapsed realtime in seconds when it was seen.
 */
object AppHelper {
    @Volatile
    @JvmField
    var timestampInitialized: Boolean = false

    @Volatile
    @JvmField
    var serverTimestamp: Long = 0

    @Volatile
    @JvmField
    var elapsedSeconds: Long = 0
}
