// Stand-in for zhpan BannerViewPager (com.github.zhpanvip): a ViewPager2 banner that pages the
// caller's items with the caller's BaseBannerAdapter, loops, auto-plays while its lifecycle is
// resumed, and draws a page indicator. Only the members this app calls are here.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val viewPager = ViewPager2(context)
    private val indicator = IndicatorView(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var lifecycle: Lifecycle? = null
    private val handler = Handler(Looper.getMainLooper())

    private var autoPlay = true
    private var canLoop = true
    /**
     * The auto-play delay stays at 3000 ms in this stub because nothing here sets it; the
     * library's setInterval changes it.
     */
    private var interval = 3000L
    private var playing = false

    private val nextPage = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            handler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val a = adapter ?: return
                indicator.update(a.realPosition(position), positionOffset, a.listSize)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A finger on the banner pauses auto-play until it is let go.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop() else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop()
            }
        })
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> {
        this.autoPlay = autoPlay
        return this
    }



    /** Space between neighbouring pages, in px. */
    fun setPageMargin(margin: Int): BannerViewPager<T> {
        viewPager.setPageTransformer(MarginPageTransformer(margin))
        return this
    }

    /** How much of the previous and next pages shows at the sides, in px. */
    fun setRevealWidth(leftRevealWidth: Int, rightRevealWidth: Int): BannerViewPager<T> {
        val list = viewPager.getChildAt(0) as RecyclerView
        list.setPadding(leftRevealWidth, 0, rightRevealWidth, 0)
        list.clipToPadding = false
        return this
    }

    /** [INDICATOR_CIRCLE], [INDICATOR_DASH] or [INDICATOR_ROUND_RECT]. */
    fun setIndicatorStyle(style: Int): BannerViewPager<T> {
        indicator.style = style
        return this
    }

    /** [SLIDE_NORMAL] jumps to the new page; the other modes slide with the scroll. */
    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T> {
        indicator.slideMode = mode
        return this
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T> {
        indicator.gap = gap.toFloat()
        return this
    }

    fun setIndicatorHeight(height: Int): BannerViewPager<T> {
        indicator.sliderHeight = height.toFloat()
        return this
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> {
        indicator.normalWidth = normalWidth.toFloat()
        indicator.checkedWidth = checkedWidth.toFloat()
        return this
    }


    /** [INDICATOR_CENTER], [INDICATOR_START] or [INDICATOR_END]. */
    fun setIndicatorGravity(gravity: Int): BannerViewPager<T> {
        val horizontal = when (gravity) {
            INDICATOR_START -> Gravity.START
            INDICATOR_END -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        (indicator.layoutParams as LayoutParams).gravity = Gravity.BOTTOM or horizontal
        indicator.requestLayout()
        return this
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> {
        (indicator.layoutParams as LayoutParams).setMargins(left, top, right, bottom)
        indicator.requestLayout()
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        return this
    }

    /** Auto-play follows this lifecycle: it runs while resumed and stops when destroyed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        return this
    }

    /** Attaches the adapter; call after configuring and before [setItems]. */
    fun create() {
        val a = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        a.canLoop = canLoop
        viewPager.adapter = a
    }

    /** Replaces the banner items and starts again from the first one. */
    fun setItems(list: List<T>?) {
        val a = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        if (viewPager.adapter !== a) create()
        stopLoop()
        a.setItems(list)
        val start = if (a.looping()) (BaseBannerAdapter.LOOP_ROUNDS / 2) * a.listSize else 0
        viewPager.setCurrentItem(start, false)
        indicator.update(0, 0f, a.listSize)
        indicator.visibility = if (a.listSize > 1) View.VISIBLE else View.GONE
        startLoop()
    }

    private fun startLoop() {
        if (playing || !autoPlay || (adapter?.listSize ?: 0) <= 1) return
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false) return
        playing = true
        handler.postDelayed(nextPage, interval)
    }

    private fun stopLoop() {
        playing = false
        handler.removeCallbacks(nextPage)
    }

    override fun onResume(owner: LifecycleOwner) = startLoop()

    override fun onPause(owner: LifecycleOwner) = stopLoop()

    override fun onDestroy(owner: LifecycleOwner) {
        stopLoop()
        owner.lifecycle.removeObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    /** Draws one slider per page; the current one is wider and in the checked colour. */
    private class IndicatorView(context: Context) : View(context) {
        var style = INDICATOR_CIRCLE
        var slideMode = SLIDE_NORMAL
        var gap = dp(6f)
        var sliderHeight = dp(6f)
        var normalWidth = dp(6f)
        var checkedWidth = dp(6f)
        /**
         * Both slider colours are fixed in this stub because nothing here sets them; the library
         * sets them with setIndicatorSliderColor.
         */
        var normalColor = Color.parseColor("#80FFFFFF")
        var checkedColor = Color.WHITE

        private var count = 0
        private var current = 0
        private var offset = 0f
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        private fun dp(v: Float) = v * resources.displayMetrics.density

        fun update(position: Int, positionOffset: Float, pageCount: Int) {
            val resize = pageCount != count
            count = pageCount
            current = position
            // Every mode other than SLIDE_NORMAL is drawn the same way here, as width moving
            // between neighbouring sliders; the library draws each of its slide modes differently.
            offset = if (slideMode == SLIDE_NORMAL) 0f else positionOffset
            if (resize) requestLayout()
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = if (count == 0) 0f else checkedWidth + (count - 1) * normalWidth + (count - 1) * gap
            setMeasuredDimension(width.toInt() + 1, sliderHeight.toInt() + 1)
        }

        override fun onDraw(canvas: Canvas) {
            if (count <= 1) return
            var x = 0f
            for (i in 0 until count) {
                val next = (current + 1) % count
                // While sliding, width moves from the current slider to the next one.
                val w = when (i) {
                    current -> checkedWidth - (checkedWidth - normalWidth) * offset
                    next -> normalWidth + (checkedWidth - normalWidth) * offset
                    else -> normalWidth
                }
                paint.color = if (i == current && offset < 0.5f || i == next && offset >= 0.5f) checkedColor else normalColor
                rect.set(x, 0f, x + w, sliderHeight)
                val radius = if (style == INDICATOR_ROUND_RECT || style == INDICATOR_CIRCLE) sliderHeight / 2 else 0f
                canvas.drawRoundRect(rect, radius, radius, paint)
                x += w + gap
            }
        }
    }

    companion object {
        const val INDICATOR_CIRCLE = 0
        const val INDICATOR_DASH = 2
        const val INDICATOR_ROUND_RECT = 4
        const val SLIDE_NORMAL = 0
        const val INDICATOR_CENTER = 0
        const val INDICATOR_START = 2
        const val INDICATOR_END = 4
    }
}
