// Stand-in for the app-update library's update screen (ui.UpdateAppActivity), written from its
// callers: it shows the app's custom layout (ids tv_update_title, tv_update_content,
// btn_update_sure, btn_update_cancel) with the update's title and content; "update" runs the app's
// own click listener (TypedClickListener), which calls startDownload(); "cancel" (hidden when the
// update is forced) runs the app's ClickHandler. The download goes through DownloadAppUtils, its
// progress shows on the update button, then the apk is handed to the installer. No MD5 check.
package ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.callbacks.TypedClickListener
import app.shortvideo.playback.ClickHandler
import model.UiConfig
import model.UpdateConfig
import update.DownloadAppUtils
import update.UpdateAppUtils

class UpdateAppActivity : Activity() {
    /** The download button of the screen, when it has one. */
    @JvmField
    var updateButton: View? = null

    val updateConfig: UpdateConfig
        get() = UpdateAppUtils.getInstance().updateInfo.config

    val uiConfig: UiConfig
        get() = UpdateAppUtils.getInstance().updateInfo.uiConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = UpdateAppUtils.getInstance().updateInfo
        val layout = uiConfig.customLayoutId ?: 0
        if (layout == 0) {
            finish()
            return
        }
        setContentView(layout)
        view<TextView>("tv_update_title")?.text = info.title
        view<TextView>("tv_update_content")?.text = info.content
        updateButton = view<View>("btn_update_sure")?.apply {
            setOnClickListener(TypedClickListener(this@UpdateAppActivity, UPDATE_CLICK))
        }
        view<View>("btn_update_cancel")?.apply {
            if (this is TextView && uiConfig.cancelBtnText.isNotEmpty()) (this as TextView).text = uiConfig.cancelBtnText
            visibility = if (updateConfig.force) View.GONE else View.VISIBLE
            setOnClickListener(ClickHandler(UPDATE_CLICK, this@UpdateAppActivity))
        }
    }

    private fun <T : View> view(name: String): T? {
        val id = resources.getIdentifier(name, "id", packageName)
        return if (id == 0) null else findViewById(id)
    }

    fun startDownload() {
        val info = UpdateAppUtils.getInstance().updateInfo
        val button = updateButton as? TextView
        DownloadAppUtils.download(info.apkUrl, info.config.apkSavePath, info.config.apkSaveName, { pct ->
            button?.text = "${uiConfig.downloadingText} $pct%"
        }) { file ->
            if (file == null) {
                button?.text = "下载失败"
            } else {
                DownloadAppUtils.installApk(applicationContext, file)
            }
        }
    }

    /** A forced update can't be left with back. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!updateConfig.force) super.onBackPressed()
    }

    /** The page is closing: the update flow is over (told once). */
    override fun finish() {
        super.finish()
        UpdateAppUtils.getInstance().finished()
    }

    override fun onDestroy() {
        super.onDestroy()
        UpdateAppUtils.getInstance().finished()
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0

        /** The click kind of both app listeners that means "the update screen". */
        private const val UPDATE_CLICK = 7
    }
}
