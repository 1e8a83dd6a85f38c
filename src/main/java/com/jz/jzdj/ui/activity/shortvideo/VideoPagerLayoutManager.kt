package com.jz.jzdj.ui.activity.shortvideo

import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager

/**
 * The play page's pager. On top of [ViewPagerLayoutManager] it can lock the list:
 * scrollEnabled = false stops all scrolling, touchEnabled = false swallows every touch on the list,
 * and stopDownEnabled / stopUpEnabled block only swipes toward the next / previous page.
 * The touch rules work once the list has this manager added as an item touch listener.
 */
class VideoPagerLayoutManager(activity: FragmentActivity) : ViewPagerLayoutManager(activity),
    RecyclerView.OnItemTouchListener {

    var scrollEnabled = true
    var touchEnabled = true
    var stopDownEnabled = false
    var stopUpEnabled = false

    private var downY = 0f

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!touchEnabled) return true
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = e.y
            MotionEvent.ACTION_MOVE -> {
                val dy = downY - e.y
                // A finger moving up (dy > 0) asks for the next page, moving down for the previous.
                if (dy > 0 && stopDownEnabled) return true
                if (dy < 0 && stopUpEnabled) return true
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
