package app.exposure

import app.ad.AppUtils2
import com.bumptech.glide.b_2
import java.io.File

internal object PreloadCache {
    // coverUrl -> 预加载请求的 target
    val preloadCoverMap = HashMap<String, v0.c_2<File>>()
    val preloadLock = ByteArray(0)

    /**
     * Hands every pending target to the manager's e() and empties the map, all under preloadLock.
     */
    fun preloadCovers() = synchronized(preloadLock) {
        preloadCoverMap.values.forEach { cover ->
            val ctx = AppUtils2.getAppContext()
            b_2.b(ctx).b(ctx).e(cover)
        }
        preloadCoverMap.clear()
    }
}
