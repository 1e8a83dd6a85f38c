package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import m6.b_2
import m6.e

/**
 * A null noMoreBlack is treated the same as false.
 */
class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    noMoreBlack: Boolean? = false
) : LinearLayout(context, null),
    b_2 {

    private val lottieView: LottieAnimationView
    private val noMoreDataView: View

    init {

        LayoutInflater.from(context)
            .inflate(com.jz.htdj.R.layout.main_loadmore_footer, this, true)
        lottieView = findViewById(com.jz.htdj.R.id.la_image)
        // Only an explicit true selects the black no-more-data view. The chosen view starts
        // hidden, and a() toggles only that view.
        if (noMoreBlack ?: false) {
            noMoreDataView = findViewById(com.jz.htdj.R.id.no_more_data_black_footer)
            noMoreDataView.visibility = View.GONE
        } else {
            noMoreDataView = findViewById(com.jz.htdj.R.id.no_more_data_footer)
            noMoreDataView.visibility = View.GONE
        }
    }

    override fun getSpinnerStyle(): n6.b_2 {
        return n6.b_2.d
    }

    override fun getView(): View {
        return this
    }


    override fun e(refreshLayout: e, success: Boolean): Int {
        //结束动画
        lottieView.d()
        // Always returns 200, whatever the value of success.
        return 200
    }

    override fun i(kernel: SmartRefreshLayout.j_2, height: Int, extendHeight: Int) {
        //初始化
    }

    override fun b(refreshLayout: e, height: Int, extendHeight: Int) {
    }

    override fun h(isDragging: Boolean, offset: Int, height: Int, maxDragHeight: Int, percent: Float) {
        //拖动时动画进度跟随
        if (isDragging) {
            // Progress follows percent only while dragging, so movement after release leaves the
            // last value in place.
            lottieView.progress = percent
        }
    }

    @SuppressLint("RestrictedApi")
    override fun d(refreshLayout: e, height: Int, extendHeight: Int) {
        //开始刷新
        lottieView.progress = 0f
        lottieView.e()
    }

    override fun c(refreshLayout: e, oldState: RefreshState, newState: RefreshState) {
        //状态变化
        when (newState) {
            // None and PullDownToRefresh reset progress so the next drag starts from zero. Other
            // states keep the current value.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                lottieView.progress = 0f
            }

            else -> {}
        }
    }

    override fun g(): Boolean {
        // Always returns false.
        return false
    }

    override fun f(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The no-more-data view and the Lottie view are always shown opposite to each other. The
     * method returns true for either input.
     */
    override fun a(noMoreData: Boolean): Boolean {
        //没有更多数据时显示提示，隐藏动画
        if (noMoreData) {
            noMoreDataView.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
        } else {
            noMoreDataView.visibility = View.GONE
            lottieView.visibility = View.VISIBLE
        }
        return true
    }
}
