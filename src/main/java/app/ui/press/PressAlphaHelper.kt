/*
 * Drives a view's alpha for pressed and disabled states, holding the view weakly so every method
 * returns early once it is collected. The constructor takes both alphas from theme attributes.
 * Callers forward enable changes to updateState and touch changes to applyPressAlpha, and
 * setDimWhenDisabled reapplies the state at once.
 */
package app.ui.press

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

class PressAlphaHelper(target: View) {

    @JvmField
    var pressedAlpha = 0.5f
    @JvmField
    var disabledAlpha = 0.5f
    @JvmField
    var animatePressed = true
    @JvmField
    var dimWhenDisabled = true
    @JvmField
    val normalAlpha = 1f

    @JvmField
    var viewRef: WeakReference<View>? = WeakReference(target)

    init {
        val ctx = target.context
        val pressed = ThemeAttrs.resolveFloat(ctx, R.attr.ui_alpha_pressed)
        // A resolved 0 is treated as unset and keeps the 0.5 default, so a fully transparent alpha
        // cannot come from the theme.
        if (pressed != 0f) pressedAlpha = pressed
        val disabled = ThemeAttrs.resolveFloat(ctx, R.attr.ui_alpha_disabled)
        if (disabled != 0f) disabledAlpha = disabled
    }

    fun updateState(current: View, enabled: Boolean) {
        val view = viewRef!!.get() ?: return
        val alpha = if (!dimWhenDisabled) {
            normalAlpha
        } else if (enabled) {
            normalAlpha
        } else {
            disabledAlpha
        }
        // The enabled flag is pushed to the target only when a different view is passed as
        // current; the alpha is set in every case.
        if (current !== view && view.isEnabled != enabled) {
            view.isEnabled = enabled
        }
        view.alpha = alpha
    }

    fun applyPressAlpha(current: View, pressed: Boolean) {
        val view = viewRef!!.get() ?: return
        if (!current.isEnabled) {
            if (dimWhenDisabled) view.alpha = disabledAlpha
        } else if (animatePressed && pressed && current.isClickable) {
            view.alpha = pressedAlpha
        } else {
            view.alpha = normalAlpha
        }
    }

    fun setDimWhenDisabled(dim: Boolean) {
        dimWhenDisabled = dim
        viewRef!!.get()?.let { updateState(it, it.isEnabled) }
    }
}
