// Stand-in for the app-update library (update.UpdateAppUtils), written from its callers: it keeps
// what the app asks for, but downloading and installing an update is not available here, so
// update() only reports that and ends the update flow at once (the finish listener hears it).
package update

import android.content.Context
import android.util.Log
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
        Log.w("UpdateAppUtils", "app update not available: ${updateInfo.title} ${updateInfo.apkUrl}")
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
