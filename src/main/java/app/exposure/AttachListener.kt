/*
 * Re-runs the helper's exposure check whenever the view is attached to or detached from a window.
 */
package app.exposure

import android.view.View

class AttachListener(private val helper: ExposureHelper) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        ExposureHelper.checkVisibility(helper)
    }

    override fun onViewDetachedFromWindow(v: View) {
        ExposureHelper.checkVisibility(helper)
    }
}
