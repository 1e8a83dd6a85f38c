/*
 * Draws one bitmap as an endlessly scrolling strip behind the layout's children. The bitmap comes
 * from a BitmapDrawable read from styled attributes. onSizeChanged, or setScrollOrientation
 * through updateScrollBitmap, scales the image to span the view's width (orientations 0 and 1) or
 * height (2 and 3). It stores the result in bitmap and sets repeatCount to the number of extra
 * copies needed to cover the view. onDraw tiles the copies at scrollOffset and, while
 * autoScrolling is on, posts scrollRunnable 5 ms later; scrollTick lowers scrollOffset by speed
 * and invalidates, so each frame schedules the next.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.jz.jzdj.R

/**
 * 循环滚动视图
 */
class SrcLoopScrollFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Distance the first tile has moved, in pixels; scrollTick only lowers it and wraps it back to
     * 0 once it passes minus one tile length.
     */
    var scrollOffset: Float = 0f
    /**
     * Number of copies drawn after the first tile, computed as view extent / tile extent + 1; a
     * 1000 px view with a 400 px tile gives 1000 / 400 + 1 = 3.
     */
    var repeatCount: Int = 0
    /**
     * While true, every onDraw schedules the next scrollTick; updateScrollBitmap clears it for the
     * duration of a rebuild to stop the loop.
     */
    var autoScrolling: Boolean = false

    /**
     * Painted over the whole canvas after the tiles whenever it is not transparent.
     */
    @ColorInt
    var bgColor: Int = 0
    /**
     * Pixels subtracted from scrollOffset per tick; initAttributes multiplies it by the speed
     * level, so the default level 3 gives 1.5.
     */
    var speed: Float = 0.5f
    /**
     * 0 and 1 scroll along the vertical axis, 2 and 3 along the horizontal; 1 and 3 anchor the
     * first tile to the bottom or right edge and move it the opposite way.
     */
    private var scrollOrientation = 0

    /**
     * Only a BitmapDrawable here is ever turned into the scrolling tile.
     */
    var drawable: Drawable? = null
    /**
     * Scaled RGB_565 tile that is actually drawn; null until the first non-zero size, and onDraw
     * draws nothing while it is null.
     */
    var bitmap: Bitmap? = null
    /**
     * Created in initAttributes during construction, before any onDraw can use them.
     */
    lateinit var mPaint: Paint
    lateinit var mMatrix: Matrix

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Reads the styleable by index: 3 multiplies the speed (default 3), 2 sets the orientation
     * (default 0), 4 gives the drawable, 0 turns auto-scroll on (default true) and 1 is the
     * background color (default transparent).
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SrcLoopScrollFrameLayout,
            defStyle, 0
        )

        val speedLevel = a.getInteger(3, 3)
        scrollOrientation = a.getInteger(2, 0)
        speed *= speedLevel.toFloat()
        drawable = a.getDrawable(4)
        autoScrolling = a.getBoolean(0, true)
        bgColor =
            a.getColor(1, Color.TRANSPARENT)
        a.recycle()
        // A FrameLayout skips onDraw by default; without this the tiles would never be painted.
        setWillNotDraw(false)
        mPaint = Paint()
        mMatrix = Matrix()
    }

    /**
     * Keeps the aspect ratio so the tile spans the view across the scroll axis; with orientation 0
     * or 1, a 500x1000 image in a 1080 px wide view becomes 1080x2160. Integer math truncates the
     * derived side, and the measured size must already be known.
     */
    private fun scaleToLayout(image: Bitmap): Bitmap {
        val imageWidth = image.width
        val imageHeight = image.height
        val newWidth: Int
        val newHeight: Int
        if (scrollOrientation == 0 || scrollOrientation == 1) {
            val desiredWidth: Int = measuredWidth
            newWidth = desiredWidth
            newHeight = desiredWidth * imageHeight / imageWidth
        } else {
            val desiredHeight: Int = measuredHeight
            newWidth = desiredHeight * imageWidth / imageHeight
            newHeight = desiredHeight
        }
        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) {
            return
        }
        val isVerticalDirection =
            scrollOrientation == 0 || scrollOrientation == 1
        val length =
            (if (isVerticalDirection) bitmap!!.height else bitmap!!.width).toFloat()
        // The first tile is skipped only when its far edge sits exactly at the origin.
        if (length + scrollOffset != 0f) {
            mMatrix.reset()
            when (scrollOrientation) {
                0 -> mMatrix.postTranslate(
                    0f,
                    scrollOffset
                )

                1 -> mMatrix.postTranslate(
                    0f,
                    measuredHeight - length - scrollOffset
                )

                2 -> mMatrix.postTranslate(
                    scrollOffset,
                    0f
                )

                3 -> mMatrix.postTranslate(
                    measuredWidth - length - scrollOffset,
                    0f
                )
            }
            canvas.drawBitmap(bitmap!!, mMatrix, mPaint)
        }


        // Extra tiles are drawn only when the first tile's far edge lies inside the view. For
        // orientation 0, a 1000 px view, a 400 px tile, repeatCount 3 and offset -100, tiles land
        // at -100, 300, 700 and 1100.
        if (((length
                        + scrollOffset)
                    < (if (isVerticalDirection) this.measuredHeight else this.measuredWidth))
        ) {
            for (i in 0..<repeatCount) {
                mMatrix.reset()
                when (scrollOrientation) {
                    0 -> {
                        mMatrix.postTranslate(
                            0f,
                            ((i + 1).toFloat() * length) + scrollOffset
                        )
                    }

                    // Copy i sits i + 2 tile lengths above the bottom edge, because the first tile
                    // already occupies the last length.
                    1 -> {
                        mMatrix.postTranslate(
                            0f,
                            measuredHeight - ((i + 2).toFloat() * length) - scrollOffset
                        )
                    }

                    2 -> {
                        mMatrix.postTranslate(
                            ((i + 1).toFloat() * length) + scrollOffset, 0f
                        )
                    }

                    3 -> {
                        mMatrix.postTranslate(
                            measuredWidth - ((i + 2).toFloat() * length) - scrollOffset, 0f
                        )
                    }
                }
                canvas.drawBitmap(bitmap!!, mMatrix, mPaint)
            }
        }
        // Drawn last, so the color lies over the tiles rather than behind them.
        if (this.bgColor != Color.TRANSPARENT) {
            canvas.drawColor(this.bgColor)
        }
        // The loop runs only through redraws: this post reaches scrollTick, whose invalidate
        // triggers the next onDraw.
        if (autoScrolling) {
            handler.postDelayed(scrollRunnable, 5)
        }
    }

    /**
     * Builds the tile once, on the first non-zero size of a view that is not GONE and holds a
     * BitmapDrawable. Later size changes keep the old bitmap and repeatCount unless
     * setScrollOrientation rebuilds them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (drawable != null && drawable is BitmapDrawable) {
            if (visibility == GONE) {
                return
            }
            if ((w != 0 && h != 0) && bitmap == null) {
                // Converting to RGB_565 drops alpha and uses two bytes per pixel instead of four
                // before scaling.
                val compressBitmap =
                    (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.RGB_565, true)
                bitmap = scaleToLayout(compressBitmap)
                if (scrollOrientation == 0 || scrollOrientation == 1) {
                    this.repeatCount =
                        (this.measuredHeight / (bitmap!!.height)) + 1
                } else if (scrollOrientation == 2 || scrollOrientation == 3) {
                    this.repeatCount =
                        ((this.measuredWidth) / (bitmap!!.width)) + 1
                }
                if (!compressBitmap.isRecycled) {
                    compressBitmap.isRecycled
                    System.gc()
                }
            }
        }
    }

    /**
     * Restarts from offset 0 and, once a tile exists, rescales it for the new axis. It prefers the
     * drawable's own bitmap while that is not recycled, otherwise it rescales the current tile.
     */
    fun setScrollOrientation(orientation: Int) {
        scrollOffset = 0f
        scrollOrientation = orientation
        if (bitmap != null) {
            if (drawable != null && drawable is BitmapDrawable) {
                val mBitmap = (drawable as BitmapDrawable).bitmap
                if (!mBitmap.isRecycled) {
                    updateScrollBitmap(this, mBitmap)
                    return
                }
            }
            updateScrollBitmap(this, bitmap!!)
        }
    }

    /**
     * Kept in a field so updateScrollBitmap can remove this exact instance from the handler.
     */
    private val scrollRunnable = Runnable { scrollTick(this@SrcLoopScrollFrameLayout) }

    /**
     * Companion object containing helper methods
     */
    companion object {
        /**
         * Wraps scrollOffset to 0 once a whole tile has scrolled past, then steps it; with a 400
         * px tile and speed 1.5, the wrap happens on the tick after the offset reaches -400 or
         * below.
         */
        private fun scrollTick(layout: SrcLoopScrollFrameLayout) {
            val isVerticalDirection =
                layout.scrollOrientation == 0 || layout.scrollOrientation == 1
            val size =
                (if (isVerticalDirection) layout.bitmap!!.height else layout.bitmap!!.width).toFloat()
            if (layout.scrollOffset + size <= 0) {
                layout.scrollOffset = 0f
            }
            layout.scrollOffset -= layout.speed
            layout.invalidate()
        }

        /**
         * 更新滚动位图
         *
         * @param layout 循环滚动布局
         * @param srcBitmap 源位图
         */
        private fun updateScrollBitmap(layout: SrcLoopScrollFrameLayout, srcBitmap: Bitmap) {
            // Removing the pending tick keeps the restart below from queuing a second loop beside
            // the old one.
            val isAutoScrolling = layout.autoScrolling
            if (isAutoScrolling) {
                layout.autoScrolling = false
                layout.handler.removeCallbacks(layout.scrollRunnable)
            }

            var tempBitmap: Bitmap
            // Converts only when needed; an RGB_565 source is scaled directly.
            if (srcBitmap.config != Bitmap.Config.RGB_565) {
                tempBitmap =
                    srcBitmap.copy(Bitmap.Config.RGB_565, true)
            } else {
                tempBitmap = srcBitmap
            }

            layout.bitmap = layout.scaleToLayout(tempBitmap)

            if (layout.scrollOrientation == 0 || layout.scrollOrientation == 1) {
                layout.repeatCount =
                    (layout.measuredHeight / (layout.bitmap!!.height)) + 1
            } else {
                layout.repeatCount =
                    (layout.measuredWidth / (layout.bitmap!!.width)) + 1
            }

            if (!srcBitmap.isRecycled) {
                srcBitmap.isRecycled

                System.gc()
            }
            if (!tempBitmap.isRecycled) {
                tempBitmap.isRecycled

                System.gc()
            }

            // autoScrolling was cleared above, so this restarts the loop whenever scrolling was on
            // at entry.
            if (isAutoScrolling && (layout.bitmap == null || !layout.autoScrolling)) {
                layout.autoScrolling = true
                layout.handler.postDelayed(layout.scrollRunnable, 5)
            }
        }
    }
}
