/*
 * A SmartRefreshLayout load-more footer that inflates a layout holding a Lottie animation and two
 * no-more-data views. The constructor picks one of the two no-more-data views, and it stays fixed
 * for the footer's lifetime. Dragging scrubs the animation, the start of loading plays it from
 * frame zero, and finishing pauses it. The None and PullDownToRefresh states reset it to zero.
 * setNoMoreData swaps the animation for the chosen no-more-data view.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    noMoreBlack: Boolean? = false
) : LinearLayout(context, null),
    RefreshFooter {

    private val lottieView: LottieAnimationView
    /**
     * Holds whichever no-more-data view init chose; the other view is never touched, so it keeps
     * its layout visibility.
     */
    private val noMoreDataView: View

    init {

        LayoutInflater.from(context)
            .inflate(com.jz.htdj.R.layout.main_loadmore_footer, this, true)
        lottieView = findViewById(com.jz.htdj.R.id.la_image)
        // Only an explicit true selects the black no-more-data view. The chosen view starts
        // hidden, and setNoMoreData() toggles only that view.
        if (noMoreBlack ?: false) {
            noMoreDataView = findViewById(com.jz.htdj.R.id.no_more_data_black_footer)
            noMoreDataView.visibility = View.GONE
        } else {
            noMoreDataView = findViewById(com.jz.htdj.R.id.no_more_data_footer)
            noMoreDataView.visibility = View.GONE
        }
    }

    /**
     * Translate makes the footer move with the content instead of staying fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }


    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //结束动画
        lottieView.pauseAnimation()
        // The footer tells the layout that its finish takes 200 ms.
        return 200
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        //初始化
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        //拖动时动画进度跟随
        if (isDragging) {
            // Progress follows the drag only while a finger is down, so the rebound after release
            // leaves the frame where it stopped.
            lottieView.progress = percent
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        //开始刷新
        lottieView.progress = 0f
        // Resetting to zero first means each load starts from the first frame, even if dragging
        // left it part-way.
        lottieView.playAnimation()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        //状态变化
        when (newState) {
            // Other states keep the current animation frame.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                lottieView.progress = 0f
            }

            else -> {}
        }
    }

    /**
     * Returning false tells the layout that this footer ignores horizontal drags, so
     * onHorizontalDrag stays empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The two views switch together, so exactly one of the animation and the notice is visible
     * after each call.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        //没有更多数据时显示提示，隐藏动画
        if (noMoreData) {
            noMoreDataView.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
        } else {
            noMoreDataView.visibility = View.GONE
            lottieView.visibility = View.VISIBLE
        }
        // Returning true tells the layout that this footer shows the no-more-data state itself.
        return true
    }
}
