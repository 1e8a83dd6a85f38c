// Stand-in for zhpan BannerViewPager's BaseBannerAdapter: the caller gives the page layout and
// binds each page; when looping, the pages repeat so the pager can scroll on past either end.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    internal val items = ArrayList<T>()

    internal var canLoop = true

    /** Binds [data], the item at [position] of the item list, to a page. */
    protected abstract fun bindData(holder: BaseViewHolder, data: T, position: Int)

    /** The layout of a page. */
    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    internal fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    internal val listSize: Int get() = items.size

    internal fun looping(): Boolean = canLoop && items.size > 1

    internal fun realPosition(position: Int): Int = if (items.isEmpty()) 0 else position % items.size

    override fun getItemCount(): Int = if (looping()) items.size * LOOP_ROUNDS else items.size

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 pages must fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val real = realPosition(position)
        bindData(holder, items[real], real)
    }

    internal companion object {
        /** How many times the list repeats when looping; the pager starts in the middle. */
        const val LOOP_ROUNDS = 500
    }
}
