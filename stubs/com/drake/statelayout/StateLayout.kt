// Stand-in for StateLayout (com.github.liangjingkanji:StateLayout): a FrameLayout that shows its
// content, or a loading, empty or error view in its place. Only what this app and the BRV stand-in
// use is here.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Layouts for the states; 0 uses a plain built-in view. */
    @LayoutRes var loadingLayout: Int = 0
    @LayoutRes var emptyLayout: Int = 0
    @LayoutRes var errorLayout: Int = 0

    /** Runs when the error or empty view is clicked, e.g. to retry. */
    var onRetry: (() -> Unit)? = null

    var status: Status = Status.CONTENT
        private set

    /** True once content has been shown. */
    var loaded = false
        private set

    private val stateViews = HashMap<Status, View>()

    fun showLoading() = show(Status.LOADING, null)

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent() {
        loaded = true
        show(Status.CONTENT, null)
    }

    private fun show(status: Status, tag: Any?) {
        this.status = status
        val stateView = if (status == Status.CONTENT) null else stateView(status)
        if (stateView is TextView && tag is CharSequence) stateView.text = tag
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = stateViews.containsValue(child)
            child.visibility = when {
                stateView != null -> if (child === stateView) View.VISIBLE else View.GONE
                else -> if (isStateView) View.GONE else View.VISIBLE
            }
        }
    }

    private fun stateView(status: Status): View = stateViews.getOrPut(status) {
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> 0
        }
        val view = when {
            layout != 0 -> LayoutInflater.from(context).inflate(layout, this, false)
            status == Status.LOADING -> ProgressBar(context)
            else -> TextView(context).apply {
                gravity = Gravity.CENTER
                text = if (status == Status.EMPTY) "暂无数据" else "加载失败"
            }
        }
        if (status != Status.LOADING) view.setOnClickListener { onRetry?.invoke() }
        val size = if (layout == 0 && status == Status.LOADING) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        addView(view, LayoutParams(size, size, Gravity.CENTER))
        view
    }
}
