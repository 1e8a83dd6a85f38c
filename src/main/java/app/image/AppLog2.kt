package app.image

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import java.io.File
import com.jz.jzdj.data.response.ABTestConfigBean
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import ui.tab.LinkSpan

/**
 * The app's quiet log and a few small shared helpers. Messages go to logcat only after logging has
 * been switched on (the debug password dialog sets [disable] to false). An instance is the link
 * listener of the children's privacy text in the privacy dialog.
 */
class AppLog2 : LinkSpan.ClickListener {

    /** Opens the in-app web page with the same "title"/"url" extras as its navigator. */
    override fun onClick(widget: View) {
        val context = widget.context
        val intent = Intent().setClassName(context, "com.jz.jzdj.ui.activity.BaseWebActivity")
            .putExtra("title", "").putExtra("url", "")
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val KEY_DISABLE = "app_log_disable"

        /** Logging is off until the debug password dialog switches it on. */
        @JvmStatic
        var disable: Boolean = true

        /** Time of the last app_start report from a page source; reports are at least 10 s apart. */
        @JvmStatic
        var lastStartLogTime: Long = 0L

        /** Time of the last app_start report from the splash page. */
        @JvmStatic
        var lastAppStartTime: Long = 0L

        /** Marks a coroutine that completed but still waits for its children. */
        @JvmField
        val waitingChildren: Any = Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val instance: Platform = Platform()

        private val boxedTags = HashSet<String>()

        @JvmStatic
        fun log(msg: Any?, tag: String?) {
            if (disable) return
            Log.d(tag ?: "AppLog", msg.toString())
        }

        @JvmStatic
        fun debug(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun d(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun D(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun logD(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun logDebug(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun logWithTag(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun logTagged(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun logMessage(msg: Any?, tag: String?) = log(msg, tag)

        @JvmStatic
        fun printLog(msg: Any?, tag: String?) = log(msg, tag)

        /** The AB-test group request (api/mygroupv2); its answer is the user's ABTestConfigBean. */
        @JvmStatic
        fun createRequest(): AwaitImpl<ABTestConfigBean> = RxHttp.get("api/mygroupv2").toResponse()

        /**
         * Opens (true) or closes (false) a box of lines under [tag]: the border lines drawn around the
         * "║"-prefixed lines that follow.
         */
        @JvmStatic
        fun setBoxed(tag: String?, boxed: Boolean) {
            val t = tag ?: "AppLog"
            if (boxed) {
                boxedTags.add(t)
                if (!disable) Log.d(t, "╔═══════════════════════════════════════════════════════════════════════════════════════")
            } else {
                boxedTags.remove(t)
                if (!disable) Log.d(t, "╚═══════════════════════════════════════════════════════════════════════════════════════")
            }
        }

        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        suspend fun delay(timeMillis: Int) = kotlinx.coroutines.delay(timeMillis.toLong())

        /** The completed value of a coroutine state: an incomplete-state box holds it in [Boxed.state]. */
        @JvmStatic
        fun unboxState(state: Any?): Any? = if (state is Boxed) state.state else state

        /** Total size in bytes of the files under [dir]; 0 for a missing directory. */
        @JvmStatic
        fun getDirSize(dir: File?): Long {
            if (dir == null || !dir.exists()) return 0L
            if (dir.isFile) return dir.length()
            var size = 0L
            dir.listFiles()?.forEach { size += if (it.isDirectory) getDirSize(it) else it.length() }
            return size
        }

        /** Deletes what [dir] holds and then [dir] itself; true when all of it is gone. */
        @JvmStatic
        fun deleteDir(dir: File?): Boolean {
            if (dir == null) return false
            if (dir.isDirectory) {
                dir.listFiles()?.forEach { if (!deleteDir(it)) return false }
            }
            return dir.delete()
        }
    }

    /** A named marker object, compared by identity. */
    class Symbol(private val symbol: String) {
        override fun toString(): String = "<$symbol>"
    }

    /** Wraps a completed value that could be mistaken for an incomplete state. */
    class Boxed(@JvmField val state: Any?)

    class Platform {
        fun addSuppressed(cause: Throwable, exception: Throwable) {
            cause.addSuppressed(exception)
        }
    }
}

/** Logs this text under [tag] through AppLog2. */
fun Any?.printLog(tag: String?) = AppLog2.log(this, tag)
