/*
 * A SmartRefreshLayout pull-to-refresh header that inflates a Lottie animation and a status label.
 * Dragging scrubs the animation, the start of refreshing plays it from frame zero, and finishing
 * pauses it and sets the label to "已刷新". State changes set the label text: None and
 * PullDownToRefresh also reset the animation, while Refreshing and ReleaseToRefresh only change
 * the text.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    private var lottieView: LottieAnimationView
    private var textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_main, this, true)
        lottieView = findViewById(R.id.la_image)
        textView = findViewById(R.id.text)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //刷新结束
        textView.setText("已刷新")
        lottieView.pauseAnimation()
        // The header tells the layout that its finish takes 200 ms.
        return 200
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        //初始化
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
        //header移动
        if (isDragging) {
            // Only finger-driven movement scrubs the animation; the rebound after release does
            // not.
            lottieView.progress = percent
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        //开始刷新
        lottieView.progress = 0f
        // Playing from zero gives every refresh the same starting frame, whatever the drag left
        // behind.
        lottieView.playAnimation()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        //状态变化
        when (newState) {
            // This branch also clears the "已刷新" text that onFinish set, once the header returns to
            // None.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                textView.setText("下拉刷新")
                lottieView.progress = 0f
            }

            RefreshState.Refreshing -> {
                textView.setText("加载中...")
            }

            // In states without a branch, the label keeps whatever text it last had.
            RefreshState.ReleaseToRefresh -> {
                textView.setText("释放刷新")
            }

            else -> {}
        }
    }

    /**
     * Returning false makes the layout ignore horizontal drags, so onHorizontalDrag stays empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
}
