/*
 * Holds cache settings: strategy, interval, entry limit, an enabled switch and a fixed byte cap.
 */
package app.image

class CacheConfig(
    @JvmField val strategy: Int,
    @JvmField val interval: Long,
    @JvmField val maxCount: Int,
) {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val maxBytes: Long = 1 * 1024 * 1024 // 1MB
}
