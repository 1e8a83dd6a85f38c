/*
 * Re-runs the helper's exposure check on every scroll change in the view tree.
 */
package app.exposure

import android.view.ViewTreeObserver

class ScrollListener(private val helper: ExposureHelper) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        ExposureHelper.checkVisibility(helper)
    }
}
