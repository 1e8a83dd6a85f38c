/*
 * An AppCompatTextView that hands enabled and pressed changes to a lazily built PressAlphaHelper
 * after super applies them, with setters for the helper's two flags.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.press.PressAlphaHelper

open class UITextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The helper is built on first access, which happens through the setters, the state
     * overrides below, or construction of a disabled view.
     */
    private val alphaViewHelperLazy = lazy {
        PressAlphaHelper(this)
    }

    private val mAlphaViewHelper: PressAlphaHelper by alphaViewHelperLazy

    init {
        // Replays a disabled state to the helper once fields exist, since a setEnabled call made
        // during superclass construction skips it.
        if (!isEnabled) mAlphaViewHelper.updateState(this, false)
    }

    open fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        mAlphaViewHelper.dimWhenDisabled = changeAlphaWhenDisable
    }

    open fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        mAlphaViewHelper.animatePressed = changeAlphaWhenPress
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reached from the superclass constructor, this runs before the field is initialised, so
        // alphaViewHelperLazy is still null despite its non-null type; the check skips the helper
        // then.
        @Suppress("SENSELESS_COMPARISON")
        if (alphaViewHelperLazy != null) mAlphaViewHelper.updateState(this, enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        mAlphaViewHelper.applyPressAlpha(this, pressed)
    }
}
