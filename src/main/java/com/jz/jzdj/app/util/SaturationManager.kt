/*
 * Draws a window's decor view in grayscale or in normal colour by giving it a hardware layer with
 * a colour-filtered paint, but only when the config's low-saturation flag is on.
 * setLayerSaturation keeps the last state applied to each decor view in a weak map, so a repeated
 * request for the same state does nothing. restoreNormalSaturation is the activity shortcut for
 * switching back to normal colour.
 */
package com.jz.jzdj.app.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import java.util.WeakHashMap
import app.image.AppLog2
import com.jz.jzdj.app.config.ConfigPresenter

object SaturationManager {
    /**
     * Read once, when the object is first used; a null config counts as off, and later config
     * changes are not picked up.
     */
    val lowSaturationEnabled = ConfigPresenter.getConfig()?.lowSaturationMode ?: false

    private var zeroSaturationActive = false
    /**
     * Weak keys let a decor view whose window is gone drop out of the map on its own.
     */
    private val appliedSaturation = WeakHashMap<View, Boolean>()

    private val normalSaturationPaint: Paint by lazy { Paint() }
    private val zeroSaturationPaint: Paint by lazy {
        // A saturation of 0 maps each colour to its grey value, so the whole layer draws in
        // grayscale.
        val saturationMatrix = ColorMatrix().apply { setSaturation(0f) }
        Paint().apply {
            colorFilter = ColorMatrixColorFilter(saturationMatrix)
        }
    }

    fun restoreNormalSaturation(activity: FragmentActivity) {
        setLayerSaturation(activity.window, false)
    }

    // target 为 true 时整个窗口以灰度绘制
    fun setLayerSaturation(window: Window, target: Boolean) {
        if (!lowSaturationEnabled) return
        AppLog2.D("turnOn: $zeroSaturationActive, target: $target", "---=-=")
        // The last applied state is kept per window; a matching request for that window skips
        // setLayerType.
        if ((appliedSaturation[window.decorView] ?: false) == target) return
        appliedSaturation[window.decorView] = target
        zeroSaturationActive = target
        window.decorView.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            if (target) zeroSaturationPaint else normalSaturationPaint
        )
    }
}
