/*
 * Draws a rounded progress bar with a grey track and a red fill by default, both overridable
 * through QProgress styleable attributes or setters. onSizeChanged derives three rectangles from
 * size, padding and border: the track, an inset clip area, and a fill rect of the same width
 * shifted one clip width to the left. onDraw clips to the inset area and draws the fill shifted
 * right by factor × progress/max × clip width, so only the covered part shows. startAnimator
 * drives factor from 0 to 1 so the fill grows in; each setter stores its value and invalidates.
 */
package com.lib.base_module.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lib.base_module.R

class QProgress(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Corner radius of the track; onSizeChanged resets it to half the track height, replacing any
     * value set earlier by setRound.
     */
    private var round: Float = 0.0f
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val mBGRect = RectF()
    private val mClipRect = RectF()
    private val mPGRect = RectF()
    private val mPath = Path()

    private var max: Int = 100
    private var progress = 0
    /**
     * Animation multiplier applied to the fill width; stays 1 unless startAnimator is running or
     * has run.
     */
    private var factor = 1.0f

    /**
     * Inset in pixels between the track edge and the fill area; also subtracted from the fill
     * corner radius.
     */
    private var border = 10

    init {
        // With no attributes (code-created view) the defaults above are kept and context is not
        // touched.
        if (attrs != null) {
            init(context!!, attrs)
        }
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val t = context.obtainStyledAttributes(attrs, R.styleable.QProgress)
        if (t.hasValue(R.styleable.QProgress_max))
            max = t.getInteger(R.styleable.QProgress_max, 100)
        if (t.hasValue(R.styleable.QProgress_progress))
            progress = t.getInteger(R.styleable.QProgress_progress, 0)
        if (t.hasValue(R.styleable.QProgress_progressBg))
            mBgPaint.color = t.getColor(R.styleable.QProgress_progressBg, Color.GRAY)
        if (t.hasValue(R.styleable.QProgress_progressColor))
            mPaint.color = t.getColor(R.styleable.QProgress_progressColor, Color.RED)
        t.recycle()
    }

    private fun clipWidth(): Float {
        return mClipRect.right - mClipRect.left
    }

    private fun percent(): Float {
        return progress * 1.0f / max
    }

    private fun progressWidth(): Float {
        return factor * percent() * clipWidth()
    }

    /**
     * Example: 200×40 view, no padding, border 10: track 0..200 with radius 20; clip 10..190
     * (width 180); fill rect -170..10. With progress 50 of 100 and factor 1, progressWidth is 90,
     * so the fill is drawn at -80..100 and clipped to 10..100, covering half of the 180 px area.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // bg
        canvas.drawRoundRect(mBGRect, round, round, mBgPaint)
        // progress
        canvas.save()
        // clip
        mPath.reset()
        // The fill radius is the track radius minus the border (20 − 10 = 10 in the example), so
        // the inner shape follows the track's curve.
        val round = round - border
        mPath.addRoundRect(mClipRect, round, round, Path.Direction.CCW)
        canvas.clipPath(mPath)
        // draw
        canvas.drawRoundRect(
            mPGRect.left + progressWidth(),
            mPGRect.top,
            mPGRect.right + progressWidth(),
            mPGRect.bottom,
            round, round, mPaint
        )
        // Restores the canvas saved before clipping, so the clip does not affect anything drawn
        // after this view.
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBGRect.left = paddingLeft.toFloat()
        mBGRect.top = paddingTop.toFloat()
        mBGRect.right = (width - paddingRight).toFloat()
        mBGRect.bottom = (height - paddingBottom).toFloat()
        round = (mBGRect.bottom - mBGRect.top) / 2.0f
        mClipRect.left = mBGRect.left + border
        val cw = mClipRect.left
        mClipRect.right = mBGRect.right - border
        mClipRect.top = mBGRect.top + border
        mClipRect.bottom = mBGRect.bottom - border
        // the progress rect starts one full clip width to the left and slides in by progressWidth()
        mPGRect.left = cw - clipWidth()
        mPGRect.right = mClipRect.right - clipWidth()
        mPGRect.top = mClipRect.top
        mPGRect.bottom = mClipRect.bottom
    }

    fun setBorder(border: Int) {
        this.border = border
        // Re-runs the rectangle layout at the current size, because the clip and fill rects depend
        // on border.
        onSizeChanged(width, height, width, height)
        requestLayout()
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // Only values above max are clamped; values below zero are stored as given.
        if (this.progress > max)
            this.progress = max;
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        mBgPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        mPaint.color = color
        invalidate()
    }

    /**
     * Takes effect only until the next size change, which recomputes round from the height.
     */
    fun setRound(round: Int) {
        this.round = round.toFloat()
        invalidate()
    }

    fun startAnimator() {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.setDuration(300);
        animator.setInterpolator(DecelerateInterpolator());
        // Each frame stores the animated value in factor and redraws, so the fill width scales
        // from 0 to the full progress over 300 ms.
        animator.addUpdateListener {
            factor = it.animatedValue.toString().toFloat()
            invalidate()
        }
        animator.start()
    }
}
