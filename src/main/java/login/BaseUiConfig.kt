package login

import android.app.Activity
import com.umeng.umverify.UMVerifyHelper

/**
 * The one-key login page's UI setup: the activity that opened it and the verify helper that shows
 * and quits the page.
 */
open class BaseUiConfig(
    @JvmField val activity: Activity,
    @JvmField val authHelper: UMVerifyHelper
) {
    @JvmField
    val TAG: String = "LoginUiConfig"

    /** The page's own back icon: the login page is quit and the opening activity closed. */
    fun quickLoginBackPressed() {
        authHelper.quitLoginPage()
        activity.finish()
    }
}
