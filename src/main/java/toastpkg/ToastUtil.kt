package toastpkg

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import toast.ToastContext
import toaststyle.DefaultToastHandler
import toaststyle.ToastHandler

/**
 * The app's one toast entry point. [application] and [toastContext] are set once at start-up
 * (App); a toast shown before that throws IllegalStateException. Toasts are shown on the main
 * thread, styled by the params' own style or else by [handler].
 */
object ToastUtil {

    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var toastContext: ToastContext? = null

    /** The style used by toasts that bring none of their own. */
    @JvmStatic
    var handler: ToastHandler = DefaultToastHandler()

    /** Whether the app is debuggable; read once from the application info and cached. */
    @JvmStatic
    var debugMode: Boolean? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(text: CharSequence?) {
        show(ToastParams().apply { this.text = text })
    }

    @JvmStatic
    fun show(params: ToastParams?) {
        if (params == null) return
        val app = application ?: throw IllegalStateException("Toaster has not been initialized")
        // Empty texts are not shown.
        if (params.text.isNullOrEmpty() && params.style == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(app, params)
        } else {
            mainHandler.post { showNow(app, params) }
        }
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(params: ToastParams?) = show(params)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showRequest(params: ToastParams?) = show(params)

    private fun showNow(app: Application, params: ToastParams) {
        val style = params.style ?: handler
        // The foreground activity is preferred so that the toast takes the activity's theme.
        val context = toastContext?.foregroundContext() ?: app
        val view = style.createView(context)
        val messageView: TextView? = if (view is TextView) view else view.findViewById(android.R.id.message)
        messageView?.text = params.text
        @Suppress("DEPRECATION")
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.setGravity(style.gravity(), style.xOffset(), style.yOffset())
        toast.setMargin(style.horizontalMargin(), style.verticalMargin())
        toast.duration = params.toastLength()
        toast.show()
    }
}
