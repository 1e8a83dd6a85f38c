package app.exposure

import android.text.TextUtils
import app.ad.AppUtils2
import com.bumptech.glide.b_2
import com.bumptech.glide.k_2
import com.bumptech.glide.l_2
import com.bumptech.glide.load.engine.GlideException
import java.io.File

object CoverCache {
    fun preloadCover(coverUrl: String?) {
        // Null or empty URLs return here, so the later coverUrl!! cannot throw.
        if (TextUtils.isEmpty(coverUrl)) return

        val ctx = AppUtils2.getAppContext()

        val manager: l_2 = b_2.b(ctx).b(ctx)
        val builder = k_2<File>(manager.a, manager, File::class.java, manager.b)
        // 共享的 options 实例,首次使用时创建并锁定
        if (v0.g_2.A == null) {
            val options = v0.g_2().o(true)
            if (options.t && !options.v) {
                throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
            }
            options.v = true
            options.t = true
            v0.g_2.A = options
        }

        val cover = builder.v(v0.g_2.A)
            .C(coverUrl)
            .d(g0.f.c) as k_2<File>

        val request = cover.B(object : v0.f<File> {
            override fun d(result: File?) {
                // Success and failure both remove the URL, so the map holds only pending preloads.
                synchronized(PreloadCache.preloadLock) {
                    PreloadCache.preloadCoverMap.remove(coverUrl)
                }
            }

            override fun e(message: GlideException?) {
                synchronized(PreloadCache.preloadLock) {
                    PreloadCache.preloadCoverMap.remove(coverUrl)
                }
            }
        })

        // 这里没有留 cover 的引用,而是留了其所绑定的 target 的引用
        val target = v0.e<File>()
        request.A(target, target, request, z0.d_2.b)

        synchronized(PreloadCache.preloadLock) {
            // Keyed by URL, so preloading the same URL again replaces the earlier target.
            PreloadCache.preloadCoverMap[coverUrl!!] = target
        }
    }
}
