/*
 * Sets the navigation bar's icon shade, transparency and background color for an activity.
 * Subclasses of BaseViewModelActivity pass the request to their own two-argument
 * setStatusBarNavColorMode. Any other activity configures ImmersionBar directly inside a mainScope
 * coroutine.
 */
package com.jz.jzdj.app.ext

import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import app.ad.AppUtils2
import com.jz.htdj.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.mainScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

fun Activity.setStatusBarNavColorMode(
    defaultLightMode: Boolean
) {
    val activity = this@setStatusBarNavColorMode
    // Base activities get null as the second argument. All other activities fall through to the
    // direct ImmersionBar setup below.
    if (activity is BaseViewModelActivity<*, *>) {
        activity.setStatusBarNavColorMode(defaultLightMode, null)
    } else {
        val isLightMode: Boolean? = null
        mainScope.launch {
            val lightMode = isLightMode ?: defaultLightMode
            val this2 = ImmersionBar.with(this@setStatusBarNavColorMode)
            with(this2.barParams) {
                navigationBarDarkIcon = defaultLightMode
                // The navigation bar gets 0.2 alpha only when dark icons are requested, the SDK is
                // below API 23 and both AppUtils2 checks fail. For example, true on API 22 with
                // neither check passing gives 0.2, and every other combination gives 0.
                if (navigationBarDarkIcon && !AppUtils2.isRomVersionAtLeast6() && !AppUtils2.isFlyme4OrLater() &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ) {
                    navigationBarAlpha = 0.2f
                } else {
                    navigationBarAlpha = 0f
                }
            }
            // True picks main_bg_light, false picks main_bg_dark, resolved through the host's
            // context.
            val colorRes = if (lightMode) R.color.main_bg_light else R.color.main_bg_dark
            val colorInt = ContextCompat.getColor(activity, colorRes)
            // The color goes into the same barParams as the icon and alpha settings, so init
            // applies all three together.
            this2.barParams.navigationBarColor = colorInt
            this2.init()
            this2.init()
        }
    }
}
