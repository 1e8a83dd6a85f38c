package pageutilpkg

/**
 * Whether the first valid server timestamp of this process has been seen (set once, when a user
 * with a positive current_timestamp is stored).
 */
object AppHelper {
    @Volatile
    @JvmField
    var timestampInitialized: Boolean = false
}
