/*
 * Re-runs the helper's exposure check after every global layout pass.
 */
package app.exposure

import android.view.ViewTreeObserver

class LayoutListener(private val helper: ExposureHelper) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        ExposureHelper.checkVisibility(helper)
    }
}
