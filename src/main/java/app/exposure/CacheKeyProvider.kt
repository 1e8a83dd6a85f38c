package app.exposure

/**
 * Exposes a string key named cacheKey; implementers decide what it contains.
 */
interface CacheKeyProvider {
    val cacheKey: String
}
