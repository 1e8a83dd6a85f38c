package app.exposure

import app.ad.AppUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import java.io.File

internal object PreloadCache {
    // coverUrl -> 预加载请求的 target
    val preloadCoverMap = HashMap<String, FutureTarget<File>>()
    val preloadLock = ByteArray(0)

    /**
     * Hands every pending target to the manager's clear() and empties the map, all under preloadLock.
     */
    fun preloadCovers() = synchronized(preloadLock) {
        preloadCoverMap.values.forEach { cover ->
            val ctx = AppUtils2.getAppContext()
            Glide.with(ctx).clear(cover)
        }
        preloadCoverMap.clear()
    }
}
