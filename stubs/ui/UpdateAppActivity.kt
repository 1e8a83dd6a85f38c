// Stand-in for the app-update library's update screen (ui.UpdateAppActivity), written from its
// callers: it exposes the settings the app reads, and since downloading an update is not available
// here, startDownload() only reports that.
package ui

import android.app.Activity
import android.util.Log
import android.view.View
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

    fun startDownload() {
        DownloadAppUtils.isDownloading = false
        Log.w("UpdateAppActivity", "app update download not available: ${UpdateAppUtils.getInstance().updateInfo.apkUrl}")
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }
}
