/*
 * Starts a background Glide download of a cover URL into the disk cache as a File, skipping the
 * memory cache. The pending FutureTarget is stored in PreloadCache.preloadCoverMap under
 * PreloadCache.preloadLock, so PreloadCache.preloadCovers can clear unfinished requests later. The
 * listener removes the entry when the load succeeds or fails. A null or empty URL does nothing. A
 * second preload of the same URL overwrites the earlier target in the map.
 */
package app.exposure

import android.text.TextUtils
import app.ad.AppUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

object CoverCache {
    fun preloadCover(coverUrl: String?) {
        if (TextUtils.isEmpty(coverUrl)) return

        val ctx = AppUtils2.getAppContext()

        val manager: RequestManager = Glide.with(ctx)
        val builder = manager.`as`(File::class.java)
        // 共享的 options 实例,首次使用时创建并锁定
        val cover = builder.apply(RequestOptions.skipMemoryCacheOf(true))
            .load(coverUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)

        // The callbacks set this under the lock. If the request has already finished by the time
        // submit() returns, the target is not stored, so a completed request never stays in the
        // map.
        var finished = false
        val request = cover.listener(object : RequestListener<File> {
            override fun onResourceReady(result: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                synchronized(PreloadCache.preloadLock) {
                    finished = true
                    PreloadCache.preloadCoverMap.remove(coverUrl)
                }
                // Returning false lets Glide go on with its normal target handling instead of
                // consuming the result here.
                return false
            }

            override fun onLoadFailed(message: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                synchronized(PreloadCache.preloadLock) {
                    finished = true
                    PreloadCache.preloadCoverMap.remove(coverUrl)
                }
                return false
            }
        })

        // 这里没有留 cover 的引用,而是留了其所绑定的 target 的引用
        val target = request.submit()

        // The check and the put share the lock with the callbacks, so a callback cannot remove the
        // entry between the check and the put.
        synchronized(PreloadCache.preloadLock) {
            if (!finished) PreloadCache.preloadCoverMap[coverUrl!!] = target
        }
    }
}
