/*
 * A home-feed pull-to-refresh header that reports drag progress to an optional listener and fades
 * and slides itself as it is pulled. onMoving scrubs the Lottie animation and notifies the
 * listener only while a finger drags, but it updates alpha and translationY on every move.
 * Entering Refreshing hides the label and reports (0, true). Returning to None resets the alpha,
 * label and animation, then reports (0, false).
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jz.htdj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.math.min
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.image.AppHelper

/**
 * 首页信息流自定义 Header
 *
 * 拖拽进度和刷新状态通过外部回调 [DragListener] 通知。
 */
class HomeFeedRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    private val lottieView: LottieAnimationView
    private val textView: TextView
    /**
     * When the listener is null, all callbacks are skipped and the header still animates itself.
     */
    var dragListener: DragListener? = null

    /**
     * Gets the raw drag percent while dragging, and 0 when refreshing starts or the header resets;
     * isRefreshing is true only for the Refreshing state.
     */
    interface DragListener {
        fun onDragProgress(progress: Float, isRefreshing: Boolean)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_home_feed, this, true)
        lottieView = findViewById(R.id.la_image)
        textView = findViewById(R.id.text)
        // Starts fully transparent. Only onMoving() and the None state change alpha after this.
        alpha = 0f
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int,
    ) {
        if (isDragging) {
            dragListener?.onDragProgress(percent, false)
            lottieView.progress = percent
        }

        val textHeight = AppHelper.intDpToPx(4)
        // For example, if the header is 180 px and intDpToPx(4) returns 12, the content sits at
        // 168 px until the pull passes half.
        val contentTranslationY = headerHeight.toFloat() - textHeight.toFloat()

        when {
            percent < 0.3f -> {
                // 0 ~ 0.3：不可见
                alpha = 0f
                translationY = contentTranslationY
            }
            // The range includes both ends, so exactly 0.3 and 0.5 fall in this branch, and the
            // three branches together cover every ordinary percent.
            percent in 0.3f..0.5f -> {
                // 0.3 ~ 0.5：淡入渐显
                alpha = (percent - 0.3f) * 5.0000005f
                translationY = contentTranslationY
            }
            percent > 0.5f -> {
                // > 0.5：完全显示，内容向下滑动
                alpha = 1f
                val t = min(percent, 1f) - 0.5f // 0~0.5
                // At a percent of 0.75, t is 0.25 and the content moves down by half the text
                // height. From 1 upward, min holds the shift at one full text height.
                translationY = contentTranslationY + (t * 2) * textHeight
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
        lottieView.progress = 0f
        lottieView.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottieView.pauseAnimation()
        // The header tells the layout that its finish takes 200 ms.
        return 200
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.Refreshing -> {
                // INVISIBLE hides the label but keeps its space, so the animation does not shift
                // while refreshing.
                textView.visibility = INVISIBLE
                dragListener?.onDragProgress(0f, true)
            }
            RefreshState.None -> {
                // The alpha is hidden again here because the None state ends each pull cycle,
                // ready for the next pull to fade in from zero.
                alpha = 0f
                textView.visibility = VISIBLE
                lottieView.progress = 0f
                dragListener?.onDragProgress(0f, false)
            }
            else -> {}
        }
    }

    /**
     * Returning false makes the layout ignore horizontal drags, so onHorizontalDrag stays empty.
     */
    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun setPrimaryColors(vararg colors: Int) {}
}
