// Stand-in for the app-update library (update.UpdateAppUtils), written from its callers: it keeps
// what the app asks for; update() opens the update page (ui.UpdateAppActivity), which downloads and
// installs the apk; the finish listener hears when that page has closed.
package update

import android.content.Context
import android.content.Intent
import ui.UpdateAppActivity
import model.UiConfig
import model.UpdateConfig

class UpdateAppUtils private constructor() {

    class UpdateInfo {
        var apkUrl: String = ""
        var title: String = ""
        var content: String = ""
        var config: UpdateConfig = UpdateConfig()
        var uiConfig: UiConfig = UiConfig()
    }

    /** Told when the update flow has ended. */
    interface OnFinishListener {
        fun onFinish()
    }

    val updateInfo = UpdateInfo()

    fun apkUrl(url: String?): UpdateAppUtils = apply { updateInfo.apkUrl = url ?: "" }

    fun updateTitle(title: String?): UpdateAppUtils = apply { updateInfo.title = title ?: "" }

    fun updateContent(content: String?): UpdateAppUtils = apply { updateInfo.content = content ?: "" }

    fun updateConfig(config: UpdateConfig): UpdateAppUtils = apply { updateInfo.config = config }

    fun uiConfig(uiConfig: UiConfig): UpdateAppUtils = apply { updateInfo.uiConfig = uiConfig }

    fun setOnFinishListener(listener: OnFinishListener?): UpdateAppUtils = apply { finishListener = listener }

    fun update() {
        val ctx = context ?: return
        ctx.startActivity(Intent(ctx, UpdateAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The update page has closed: the update flow is over. */
    internal fun finished() {
        val listener = finishListener
        finishListener = null
        listener?.onFinish()
    }

    companion object {
        private val INSTANCE = UpdateAppUtils()

        private var finishListener: OnFinishListener? = null

        /** The application context the library works with; null before init. */
        @JvmStatic
        var context: Context? = null
            private set

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext ?: context
        }

        @JvmStatic
        fun getInstance(): UpdateAppUtils = INSTANCE
    }
}
