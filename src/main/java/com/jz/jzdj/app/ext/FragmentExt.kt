/*
 * Fragment version of the navigation bar helper. BaseViewModelFragment subclasses call their own
 * setStatusBarNavColorMode with null as the second argument. Other fragments set ImmersionBar icon
 * shade, alpha and main background color inside a mainScope coroutine.
 */
package com.jz.jzdj.app.ext

import androidx.core.content.ContextCompat
import android.os.Build
import androidx.fragment.app.Fragment
import app.ad.AppUtils2
import com.jz.htdj.R
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.ext.mainScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

fun Fragment.setStatusBarNavColorMode(
    defaultLightMode: Boolean
) {
    val fragment = this
    if (fragment is BaseViewModelFragment<*, *>) {
        fragment.setStatusBarNavColorMode(defaultLightMode, null)
    } else {
        val isLightMode: Boolean? = null
        mainScope.launch {
            // The coroutine may run after the fragment has detached. Returning here keeps
            // requireContext below from throwing.
            if (!isAdded) return@launch
            val lightMode = isLightMode ?: defaultLightMode
            val bar = ImmersionBar.with(this@setStatusBarNavColorMode)
            with(bar.barParams) {
                navigationBarDarkIcon = defaultLightMode// 设置导航栏图标深色/亮色
                // This uses the same rule as the activity helper: 0.2 alpha only for dark icons
                // below API 23 when both AppUtils2 checks fail, and 0 otherwise.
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
            // requireContext is reached only after the isAdded check above has passed.
            val colorInt = ContextCompat.getColor(requireContext(), colorRes)
            // 设置自定义导航栏颜色
            bar.barParams.navigationBarColor = colorInt
            bar.init()
            bar.init()
        }
    }
}
