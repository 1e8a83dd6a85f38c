package app.pager

import android.view.View

/**
 * Attached to the theater pager's inner RecyclerView: once the list is in the window it shows no
 * over-scroll glow when it cannot scroll further.
 */
class CustomRecycleViewNotScrolledListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
