/*
 * Handles the splash screen's privacy dialog answer, always dismissing the dialog first. Agreement
 * stores the uminit flag, reports the grant to UMConfigure and initialises the SDKs. Refusal
 * finishes every activity with no transition animation, then ends the process.
 */
package app.listeners

import com.blankj.utilcode.util.ActivityUtils
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.SplashActivity
import com.umeng.commonsdk.UMConfigure
import dialog.PrivacyDialog
import kotlin.system.exitProcess

class SplashPrivacyDialogListener(
    private val dialog: PrivacyDialog,
    private val activity: SplashActivity
) : PrivacyDialog.PrivacyCallback {
    override fun onChecked(isChecked: Boolean) {
        dialog.dismiss()
        if (isChecked) {
            ConfigPresenter.kv.encode("uminit", true)
            UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)
            AppInitHelper.instance.initSdks()
        } else {
            // Policy refused: close every open activity and quit
            for (activity in ActivityUtils.getActivityList()) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            exitProcess(0)
        }
    }
}
