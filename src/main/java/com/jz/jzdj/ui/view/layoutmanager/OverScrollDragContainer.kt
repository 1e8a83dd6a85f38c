/*
 * Lets a horizontal RecyclerView child be dragged past its first or last item by shifting its
 * translationX, then springs it back on release. On every ACTION_DOWN it takes the first
 * RecyclerView child and attaches a scroll listener that sets dragging only while the list reports
 * SCROLL_STATE_DRAGGING. MOVE events change the offset only while that flag is set, and resistance
 * grows as the offset grows. Every event is still passed to the normal dispatch, so the list keeps
 * its own scrolling.
 */
package com.jz.jzdj.ui.view.layoutmanager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.AppHelper.intDpToPx
import kotlin.math.abs

/**
 * 横滑回弹的容器
 */
@SuppressLint("ClickableViewAccessibility")
class OverScrollDragContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet) {

    private var recyclerView: RecyclerView? = null
    private var resetAnimator: ViewPropertyAnimator? = null
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE, as reported by the list's scroll
     * listener.
     */
    private var dragging = false
    private val dragResistance = intDpToPx(40)

    //初始不可能滑动到屏幕外，所以这里要设为负值
    private val lastTouchPoint = Point(-1, -1)

    init {
        this.clipChildren = false
        this.clipToPadding = false
    }

    private fun setRv(rv: RecyclerView?) {
        // Returning early for the same list means the scroll listener is added only once for each
        // distinct list.
        if (this.recyclerView == rv) {
            return
        }
        this.recyclerView = rv
        // Turns off the list's own edge effect, so the translation is the only overscroll
        // feedback.
        rv?.overScrollMode = OVER_SCROLL_NEVER
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        dragging = false
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        dragging = true
                    }

                    else -> {
                    }
                }
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Screen coordinates, so dx is not affected by the list's own translation.
        val touchX = ev.rawX.toInt()
        val touchY = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                var litRv: RecyclerView? = null
                for (child in this.children) {
                    if (child is RecyclerView) {
                        litRv = child
                        break
                    }
                }
                setRv(litRv)
                lastTouchPoint.apply { set(touchX, touchY) }
                // Stops any running spring-back, so a new drag continues from the current offset.
                resetAnimator?.cancel()
                resetAnimator = null
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouchPoint.apply { set(-1, -1) }
                recyclerView?.let {
                    // Eases the offset back to 0 over 300 ms, and the end action clears the stored
                    // animator.
                    resetAnimator = it.animate().translationX(0f)
                        .setDuration(300)
                        .setInterpolator(DecelerateInterpolator())
                    resetAnimator?.withEndAction { resetAnimator = null }?.start()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val recyclerView = this.recyclerView
                if (dragging && recyclerView != null) {
                    val layoutManager = recyclerView.layoutManager
                    var canScrollToLeft = false
                    var canScrollToRight = false
                    // The start edge counts as reached when item 0 is fully visible, and the end
                    // edge when the last item is. GridLayoutManager extends LinearLayoutManager,
                    // so for grids both blocks run and give the same result.
                    if (layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                        canScrollToLeft =
                            layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        canScrollToRight =
                            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                    }
                    if (layoutManager is GridLayoutManager && layoutManager.orientation == GridLayoutManager.HORIZONTAL) {
                        canScrollToLeft =
                            layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        canScrollToRight =
                            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                    }
                    if (layoutManager is StaggeredGridLayoutManager && layoutManager.orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                        canScrollToLeft =
                            layoutManager.findFirstCompletelyVisibleItemPositions(null)
                                .any { it == 0 }
                        // At the end edge when the last item is fully visible in any span.
                        canScrollToRight =
                            layoutManager.findLastCompletelyVisibleItemPositions(null)
                                .any { it == layoutManager.itemCount - 1 }
                    }
                    // A positive dx means the finger moved right since the previous event.
                    val dx: Int = touchX - lastTouchPoint.x

                    //to handle back scroll
                    if (recyclerView.translationX != 0f && recyclerView.translationX * dx < 0) {
                        // The finger is moving back toward rest, so the offset follows 1:1 but
                        // stops at 0. For example, an offset of 30 with dx -10 becomes 20, and
                        // with dx -50 it becomes 0.
                        if (abs(dx) < abs(recyclerView.translationX)) {
                            recyclerView.translationX += dx.toFloat()
                        } else {
                            recyclerView.translationX = 0f
                        }
                    }
                    // Damping shrinks as the list moves further out. With dragResistance at 120 px
                    // and an offset of 120, the ratio is 120/240 = 0.5, so a dx of 10 moves the
                    // list 5.
                    val scaleRatio = dragResistance / (dragResistance + abs(recyclerView.translationX))
                    val scaledDx = dx * scaleRatio
                    // A rightward pull applies only at the start edge or while the list is already
                    // shifted right.
                    if ((canScrollToLeft || (recyclerView.translationX > 0)) && (dx > 0)) {
                        recyclerView.translationX += scaledDx
                    }
                    if ((canScrollToRight || (recyclerView.translationX < 0)) && (dx < 0)) {
                        recyclerView.translationX += scaledDx
                    }
                }
                // Updated on every MOVE, even when not dragging, so each dx is measured from the
                // previous event.
                lastTouchPoint.apply { set(touchX, touchY) }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
