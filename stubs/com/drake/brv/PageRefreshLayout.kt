// Stand-in for BRV's PageRefreshLayout: a SmartRefreshLayout (the real io.github.scwang90 2.0.5)
// that pages a BindingAdapter list (index, addData, preload) and shows loading/empty/error states
// in a StateLayout around its content. Only the members this app calls are here.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page index of the next request; [startIndex] on refresh, +1 after each addData. */
    var index = startIndex

    /** Load more starts when the list is this many items from its end; -1 turns preloading off. */
    @set:JvmName("assignPreloadIndex")
    var preloadIndex = 3

    fun setPreloadIndex(index: Int) {
        preloadIndex = index
    }

    /** Whether the loading/empty/error states are shown in a StateLayout around the content. */
    var stateEnabled = true
        set(value) {
            field = value
            if (!value) stateLayout?.showContent()
        }

    /** The StateLayout wrapped around the content (made when the layout is inflated). */
    var stateLayout: StateLayout? = null
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var noMoreData = false
    private var watchedList: RecyclerView? = null

    private val preloadListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkPreload(recyclerView)
        }
    }

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        // Wraps the content view in a StateLayout before SmartRefreshLayout looks for it.
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull {
            it !is com.scwang.smart.refresh.layout.api.RefreshComponent
        }
        if (content != null && content !is StateLayout) {
            val params = content.layoutParams
            val i = indexOfChild(content)
            removeViewAt(i)
            val state = StateLayout(context)
            state.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(state, i, params)
            stateLayout = state
        } else if (content is StateLayout) {
            stateLayout = content
        }
        stateLayout?.onRetry = { refresh() }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Reloads from the first page: with states on it shows loading, else it runs the header. */
    fun refresh() {
        if (stateEnabled && stateLayout != null && stateLayout?.loaded != true) {
            stateLayout?.showLoading()
            index = startIndex
            onRefresh?.invoke(this)
        } else {
            autoRefresh()
        }
    }

    /**
     * Puts one page into the list's BindingAdapter: the first page replaces the models (an empty
     * first page shows the empty state), later pages are appended. [hasMore] tells whether another
     * page may follow.
     */
    @JvmOverloads
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val adapter = findList()?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        val firstPage = index == startIndex || state == RefreshState.Refreshing
        if (firstPage) {
            adapter.models = data
            if (data.isNullOrEmpty()) {
                finish(true, false)
                if (stateEnabled) stateLayout?.showEmpty()
                return
            }
        } else {
            adapter.addModels(data)
        }
        val more = adapter.hasMore()
        index += 1
        finish(true, more)
    }

    /** Ends a running refresh or load-more and records whether more pages may follow. */
    fun finish(success: Boolean, hasMore: Boolean) {
        when (state) {
            RefreshState.Refreshing, RefreshState.RefreshReleased -> finishRefresh(success)
            RefreshState.Loading, RefreshState.LoadReleased -> finishLoadMore(success)
            else -> Unit
        }
        if (success) {
            setNoMoreData(!hasMore)
            if (stateEnabled) stateLayout?.showContent()
        } else if (stateEnabled && stateLayout?.loaded != true) {
            stateLayout?.showError()
        }
    }

    /** Ends a running refresh or load-more and marks the list as having no more pages. */
    fun showNoMore(noMore: Boolean) {
        finish(true, !noMore)
    }

    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout {
        this.noMoreData = noMoreData
        return super.setNoMoreData(noMoreData)
    }

    override fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean): RefreshLayout {
        if (noMoreData) this.noMoreData = true
        return super.finishLoadMore(delayed, success, noMoreData)
    }

    override fun resetNoMoreData(): RefreshLayout {
        noMoreData = false
        return super.resetNoMoreData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        watchedList = findList()?.also { it.addOnScrollListener(preloadListener) }
    }

    override fun onDetachedFromWindow() {
        watchedList?.removeOnScrollListener(preloadListener)
        watchedList = null
        super.onDetachedFromWindow()
    }

    private fun checkPreload(list: RecyclerView) {
        if (preloadIndex < 0 || noMoreData || !mEnableLoadMore || state != RefreshState.None) return
        val count = list.adapter?.itemCount ?: return
        if (count == 0) return
        val last = when (val manager = list.layoutManager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            else -> -1
        }
        if (last >= 0 && last >= count - 1 - preloadIndex) autoLoadMore()
    }

    private fun findList(): RecyclerView? = findList(this)

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        /** The page index of the first page. */
        @JvmStatic
        var startIndex = 1
    }
}
