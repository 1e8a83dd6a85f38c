package app.exposure

/**
 * Exposes a string key through getCacheKey(); implementers decide what it contains.
 */
interface CacheKeyProvider {
    fun getCacheKey(): String
}
