/*
 * Process-wide map from platform name to AdPlatform, filled by writing to the public map directly;
 * getPlatform returns null for names never added.
 */
package app.ad

import androidx.collection.ArrayMap

object AdPlatformRegistry {
    @JvmField
    val platforms = ArrayMap<String, AdPlatform>()

    fun getPlatform(platform: String): AdPlatform? {
        return if (platforms.containsKey(platform)) {
            platforms[platform]!!
        } else {
            null
        }
    }
}
