package com.jz.jzdj.ui.view.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.rating.RatingStars
import kotlin.math.ceil

/**
 * A row of [numStars] stars drawn by its adapter, rated in half-star steps by touch. The rating
 * never goes below [minRating] by touch.
 */
class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Draws the stars, and hears when the rating is cleared to 0. */
    interface RatingListener {
        fun getRatingDrawables(): RatingStars
        fun onRatingCleared()
    }

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean)
    }

    var numStars: Int = 5
    var minRating: Float = 0f

    private var adapter: RatingListener? = null
    private val stars = ArrayList<RatingStars>()
    private var listener: OnRatingBarChangeListener? = null

    private var current = 0f

    var rating: Float
        get() = current
        set(value) {
            setRatingInternal(value, false)
        }

    init {
        orientation = HORIZONTAL
    }

    fun setAdapter(adapter: RatingListener) {
        this.adapter = adapter
        removeAllViews()
        stars.clear()
        repeat(numStars) {
            val star = adapter.getRatingDrawables()
            addView(star.inflate(context))
            stars.add(star)
        }
        updateStars()
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun setRatingInternal(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(0f, numStars.toFloat())
        if (fromUser && clamped == current) return
        current = clamped
        updateStars()
        if (clamped == 0f) adapter?.onRatingCleared()
        listener?.onRatingChanged(this, clamped, fromUser)
    }

    private fun updateStars() {
        stars.forEachIndexed { index, star ->
            val left = current - index
            star.setState(if (left >= 1f) 2 else if (left >= 0.5f) 1 else 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || stars.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val starWidth = width.toFloat() / numStars
                if (starWidth <= 0f) return true
                // Half-star steps: a touch in the left half of a star rates half of it.
                val halves = ceil(event.x / starWidth * 2f).coerceIn(0f, numStars * 2f)
                val value = (halves / 2f).coerceAtLeast(minRating)
                setRatingInternal(value, true)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
