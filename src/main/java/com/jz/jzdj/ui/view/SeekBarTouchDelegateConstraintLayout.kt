/*
 * Widens the touch area of a SeekBar tagged seek_bar_with_delegate. A down event inside the bottom
 * band picks that SeekBar if the visibility check passes, and moves that are clearly horizontal
 * are then intercepted. After that, onTouchEvent forwards each event to the SeekBar.
 * dispatchTouchEvent sets the start point and the SeekBar reference on down, and the other two
 * handlers read them. TabVisibility.visible is raised when a SeekBar is taken and lowered on up or
 * cancel.
 */
package com.jz.jzdj.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.exposure.ExposureHelper
import app.image.AppHelper
import ui.tab.TabVisibility
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 进度条自定义触摸代理（扩大进度条触摸区域）
 * - 只接管水平方向的滑动，避免上下滑动时误触发进度条拖动
 */
class SeekBarTouchDelegateConstraintLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // 进度条针对于当前布局的触摸手势区域
    private val rectSeekBarTouchHolder = lazy {
        return@lazy Rect(
            // 将进度条针对于当前布局的触摸手势区域定义为：距离底部 140dp 以内的区域
            0, this.height - AppHelper.intDpToPx(140), this.width, this.height
        )
    }

    // 进度条针对于当前布局的触摸手势区域
    private val rectSeekBarTouch: Rect
        get() {
            return rectSeekBarTouchHolder.value
        }

    /**
     * 用于手势滑动方向判断的相关数据
     */
    private val touchStartPoint = Point(-1, -1)

    // <editor-fold defaultstate="collapsed" desc="进度条代理实现">
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 手势起始坐标
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 重置进度条
                seekBar = null
                val event = Point(ev.rawX.toInt(), ev.rawY.toInt())
                // A down outside the band leaves seekBar null and the start point unchanged, so no
                // move in that gesture is intercepted.
                if (rectSeekBarTouch.contains(event.x, event.y)) {
                    val findSeekBar = this.findViewWithTag("seek_bar_with_delegate") as SeekBar?
                    // 只代理当前可见的进度条
                    if (findSeekBar != null && ExposureHelper.VisibilityChecker.isExposed(
                            findSeekBar, 1f, null, null
                        )
                    ) {
                        seekBar = findSeekBar
                    } else {
                        seekBar = null
                    }
                    if (seekBar != null) {
                        TabVisibility.visible.value = true
                    }
                    // 记录手势起始位置
                    touchStartPoint.set(x, y)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 重置手势滑动方向判断的数据
                touchStartPoint.set(-1, -1)

                // This is lowered on every up or cancel, even for gestures that never raised it.
                TabVisibility.visible.value = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 当前手势坐标
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()


        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (seekBar != null) {
                    // 判断手势是否是水平方向，如果是，拦截当前手势：让当前布局的手势触摸事件处理函数接管手势事件
                    val offsetX = abs(x - touchStartPoint.x)
                    val offsetY = abs(y - touchStartPoint.y)
                    // 滑动距离大于 5dp
                    val distance = sqrt((offsetX.toDouble().pow(2.0) + offsetY.toDouble().pow(2.0)))
                    // A move counts as horizontal when the x offset is more than eight times the y
                    // offset and the distance is over 5 dp. For example, offsets 40 and 4 pass,
                    // since 40 > 32 and the distance is about 40.2 px, provided 5 dp is under
                    // that. Offsets 40 and 6 fail, since 40 is not above 48.
                    if (offsetX > offsetY * 8
                        && distance > AppHelper.intDpToPx(5)
                    ) {
                        // 拦截手势
                        return true
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 将第一次触发后，当前整个手势的触摸事件代理给进度条 SeekBar
        // 优势：这里不需要计算当前拖动的进度了
        seekBar?.onTouchEvent(event)

        // Returning true claims the rest of the gesture even when no SeekBar was found; the events
        // then reach nothing.
        return true
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="变量">
    private var seekBar: SeekBar? = null
    // </editor-fold>
}
