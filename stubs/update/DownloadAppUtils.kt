// Stand-in for the app-update library's downloader (update.DownloadAppUtils), written from its
// callers: downloads the update's apk from its URL into the configured folder, reporting progress,
// then hands the file to the system's package installer.
package update

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object DownloadAppUtils {
    @JvmField
    var isDownloading: Boolean = false

    /** The downloaded apk, once a download has finished. */
    @JvmStatic
    var downloadedFile: File? = null
        private set

    private val main = Handler(Looper.getMainLooper())

    /**
     * Downloads [url] to [folder]/[name] on a worker thread; [onProgress] (0..100) and [onDone]
     * (the file, or null on a failure) run on the main thread.
     */
    @JvmStatic
    fun download(url: String, folder: String, name: String, onProgress: (Int) -> Unit, onDone: (File?) -> Unit) {
        if (isDownloading) return
        isDownloading = true
        Thread {
            var file: File? = File(folder, name.ifEmpty { "update.apk" })
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                try {
                    if (conn.responseCode != 200) throw java.io.IOException("HTTP ${conn.responseCode}")
                    val total = conn.contentLengthLong
                    file!!.parentFile?.mkdirs()
                    conn.inputStream.use { input ->
                        file!!.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            var done = 0L
                            var last = -1
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                val pct = if (total > 0) (done * 100 / total).toInt() else 0
                                if (pct != last) {
                                    last = pct
                                    main.post { onProgress(pct) }
                                }
                            }
                        }
                    }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                Log.w("DownloadAppUtils", "download failed: $url", e)
                file = null
            }
            main.post {
                isDownloading = false
                downloadedFile = file
                if (file != null) onProgress(100)
                onDone(file)
            }
        }.start()
    }

    /** Hands the apk to the package installer, as the library does when a download has finished. */
    @JvmStatic
    fun installApk(context: Context, file: File) {
        // the file provider the app's manifest declares (utilcode's), which shares the app's cache folder
        val uri = FileProvider.getUriForFile(context, context.packageName + ".utilcode.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
