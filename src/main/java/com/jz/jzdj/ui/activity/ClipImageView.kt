/*
 * Image view that paints two rectangles over its image. A gradient covers clipRect and runs from
 * filterColor at about 80% opacity at the top of the view to opaque filterColor. A solid band in
 * filterColor runs from just above the image area's bottom edge to the bottom of the view.
 * onSizeChanged works out both rectangles, setFilterColor changes the colours, and the
 * needsGradient flag lets onDraw rebuild the shader only when one of these has changed.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import ext.dpToPx
import ext.intDpToPx

class ClipImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    @JvmField
    val imageRect = RectF()
    @JvmField
    val bottomRect = RectF()
    @JvmField
    val clipRect = RectF()
    @JvmField
    val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    var filterColor = Color.WHITE
    @JvmField
    var needsGradient = false

    /**
     * The gradient shader is rebuilt only after setFilterColor changed the colour or the size
     * changed, not on every draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.needsGradient) {
            this.needsGradient = false
            // 255 * 0.8 + 0.5 = 204.5, which truncates to 204 (0xCC) and becomes the alpha byte.
            // The mask keeps the RGB bits, so white gives 0xCCFFFFFF.
            val colorWithTransparency =
                (255 * 0.8f + 0.5f).toInt() shl 24 or (this.filterColor and ViewCompat.MEASURED_SIZE_MASK)
            this.gradientPaint.setShader(
                LinearGradient(
                    0.0f,
                    0.0f,
                    0.0f,
                    this.clipRect.bottom,
                    colorWithTransparency,
                    this.filterColor,
                    Shader.TileMode.CLAMP
                )
            )
        }
        // Both rectangles are drawn after super.onDraw, so they sit on top of the image.
        canvas.drawRect(this.clipRect, this.gradientPaint)
        canvas.drawRect(this.bottomRect, this.overlayPaint)
    }

    override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onSizeChanged(i, i2, i3, i4)
        with(imageRect) {
            left = 0f
            right = i.toFloat()
            top = 40f.dpToPx()
            // The image area keeps a 375:236 aspect ratio below a 40dp top offset. A width of 750
            // gives a bottom of 472 plus 40dp.
            bottom = 236.0f * right / 375.0f + 40f.dpToPx()
        }
        clipRect.set(this.imageRect)
        this.needsGradient = true
        with(bottomRect) {
            left = 0f
            right = i.toFloat()
            // The band starts 2dp above the image area's bottom, so it overlaps the gradient's
            // lower edge.
            top = this@ClipImageView.imageRect.bottom - 2.intDpToPx()
            bottom = i2.toFloat()
        }
    }

    fun setFilterColor(i: Int) {
        // The shader is marked for rebuild only when the colour really changes, while the overlay
        // paint is updated and a redraw requested on every call.
        if (this.filterColor != i) {
            this.needsGradient = true
        }
        this.filterColor = i
        this.overlayPaint.setColor(i)
        invalidate()
    }
}
