package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Intent
import app.ad.AppUtils2
import app.channel.AppCallbacks
import com.lib.base_module.User
import com.umeng.umverify.UMVerifyHelper
import java.lang.ref.WeakReference

/**
 * The login gate: pages ask it before an action that needs a signed-in user. A signed-in user goes
 * straight on; otherwise the login page opens, and after a successful login LoginActivity runs
 * [jumpCallback] on the page that asked ([activityRef]).
 */
object LoginOneKeyUtil {

    /** The entry that asked for the login (a code set by the page just before asking). */
    @JvmStatic
    var orientation: Int = 0

    /** The scene the login was asked for in (set by pages that report one). */
    @JvmStatic
    var loginScene: Int = 0

    /** The asking entry, as the login page reports it in from_page. */
    @JvmStatic
    val fromPage: String
        get() = orientation.toString()

    /** What to do on the asking page once logged in; null just logs in. */
    @JvmStatic
    var jumpCallback: ((Activity) -> Unit)? = null

    @JvmStatic
    var activityRef: WeakReference<Activity>? = null

    /** The one-key (carrier number) login service; made by [initVerifyHelper]. */
    @JvmStatic
    var umVerifyHelper: UMVerifyHelper? = null

    /** Makes the one-key login service and pre-fetches the number; AppCallbacks hears the result. */
    @JvmStatic
    fun initVerifyHelper() {
        val helper = umVerifyHelper ?: UMVerifyHelper.getInstance(AppUtils2.getAppContext()).also {
            umVerifyHelper = it
        }
        helper.accelerateLoginPage(5000, AppCallbacks())
    }

    private fun isLoggedIn(): Boolean = User.get()?.isLogin == true

    /** Runs [callback] on [activity] now if logged in, else after a successful login. */
    @JvmStatic
    fun checkLogin(activity: Activity, callback: (Activity) -> Unit) {
        if (isLoggedIn()) {
            callback(activity)
            return
        }
        activityRef = WeakReference(activity)
        jumpCallback = callback
        openLogin(activity)
    }

    /** true when logged in; otherwise opens the login page (nothing runs after it) and answers false. */
    @JvmStatic
    fun checkLoginNoJump(activity: Activity): Boolean {
        if (isLoggedIn()) return true
        activityRef = WeakReference(activity)
        jumpCallback = null
        openLogin(activity)
        return false
    }

    private fun openLogin(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
