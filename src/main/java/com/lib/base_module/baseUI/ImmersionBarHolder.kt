/*
 * Styles the system status and navigation bars of an Activity or Fragment through one lazily built
 * ImmersionBar. initImmersionBarHolder must run before immersionBar is first read, because the
 * lazy getter reads host. setStatusBarNavColorMode first applies the navigation bar settings and
 * calls init(), then launches the status bar settings on mainScope with a second init().
 */
package com.lib.base_module.baseUI

import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ad.AppUtils2
import com.lib.base_module.R
import com.lib.common.ext.mainScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * 沉浸栏辅助
 */
class ImmersionBarHolder : ImmersionBarInterface {
    /**
     * Reading this before initImmersionBarHolder throws UninitializedPropertyAccessException.
     */
    lateinit var host: LifecycleOwner

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        this.host = host
    }

    /**
     * Built only once, on first access, so changing host afterwards has no effect; a host that is
     * neither Activity nor Fragment throws.
     */
    override val immersionBar: ImmersionBar by lazy {
        when (val p = host) {
            is Activity -> {
                ImmersionBar.with(p)
            }

            is Fragment -> {
                ImmersionBar.with(p)

            }

            else -> throw IllegalStateException("host must be activity or fragment")
        }
    }

    /**
     * 先同步设置颜色与图标深浅，再在协程中设置状态栏文字深浅
     */
    override fun setStatusBarNavColorMode(
        isStatusBarLightFontDark: Boolean,
        overrideLightFont: Boolean?,
    ) {
        // For example, (false, true) gives realLightFont true: light background color and dark
        // navigation icons, while the status bar font stays light.
        val realLightFont = overrideLightFont ?: isStatusBarLightFontDark
        immersionBar.apply {
            val colorResId: Int
            if (realLightFont) {
                colorResId = R.color.main_bg_light
            } else {
                colorResId = R.color.main_bg_dark
            }
            navigationBarColor(colorResId)
            barParams.navigationBarDarkIcon = realLightFont
            if (realLightFont) {
                if (AppUtils2.isRomVersionAtLeast6() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    barParams.navigationBarAlpha = 0.0f;
                } else {
                    barParams.navigationBarAlpha = 0.2f;
                }
            } else {
                barParams.navigationBarAlpha = 0.0f;
            }
            init()
        }

        // The status bar changes are applied in a later step, so the earlier init() has already
        // run on the navigation settings.
        mainScope.launch {
            immersionBar.apply {
                barParams.statusBarDarkFont = isStatusBarLightFontDark
                if (isStatusBarLightFontDark) {
                    if (AppUtils2.isRomVersionAtLeast6() || AppUtils2.isFlyme4OrLater() ||
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ) {
                        barParams.statusBarAlpha = 0.0f;
                    } else {
                        barParams.statusBarAlpha = 0.2f;
                    }
                } else {
                    barParams.statusBarAlpha = 0.0f;
                }
                init()
            }
        }
    }
}
