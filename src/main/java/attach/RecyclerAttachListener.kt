package attach

import android.view.View

/**
 * Attached to the home pager's inner RecyclerView: once the list is in the window it shows no
 * over-scroll glow at the first and last page.
 */
class RecyclerAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
