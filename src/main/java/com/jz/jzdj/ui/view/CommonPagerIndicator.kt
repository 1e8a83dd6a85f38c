package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Tab indicator that draws a drawable at the bottom of the selected title and slides it to the
 * next title while the pager scrolls. In [MODE_EXACTLY] the drawable has the set width, centred
 * under the title; in the other modes it spans the title.
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {

    private var indicatorDrawable: Drawable? = null
    private var drawableHeight = 0f
    private var drawableWidth = 0f
    private var mode = MODE_MATCH_EDGE
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
        invalidate()
    }

    fun setDrawableHeight(height: Float) {
        drawableHeight = height
        invalidate()
    }

    fun setDrawableWidth(width: Float) {
        drawableWidth = width
        invalidate()
    }

    fun setMode(mode: Int) {
        this.mode = mode
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (offset == 0f) {
            this.position = position
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val left: Float
        val right: Float
        if (mode == MODE_EXACTLY) {
            val center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset
            left = center - drawableWidth / 2
            right = center + drawableWidth / 2
        } else {
            left = current.left + (next.left - current.left) * offset
            right = current.right + (next.right - current.right) * offset
        }
        val height = if (drawableHeight > 0f) drawableHeight else drawable.intrinsicHeight.toFloat()
        drawable.setBounds(left.toInt(), (getHeight() - height).toInt(), right.toInt(), getHeight())
        drawable.draw(canvas)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
