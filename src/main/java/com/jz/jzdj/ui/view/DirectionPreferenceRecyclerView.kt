package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView nested in a list that scrolls the other way: a drag along this list's own
 * orientation stays with it, a drag across it is left to the parent.
 */
open class DirectionPreferenceRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /** Set while an inner list is dragged: the parent may not intercept until the gesture ends. */
    var lockParentDisallowIntercept = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (lockParentDisallowIntercept) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else if (dx > touchSlop || dy > touchSlop) {
                    val horizontal = (layoutManager as? LinearLayoutManager)?.orientation != LinearLayoutManager.VERTICAL
                    val alongOwnAxis = if (horizontal) dx >= dy else dy >= dx
                    parent?.requestDisallowInterceptTouchEvent(alongOwnAxis)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lockParentDisallowIntercept = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
