/*
 * Hook called when a RecyclerView item binds. It receives the list, its BindingAdapter, the view
 * holder and the item's position.
 */
package app.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/**
 * 子组件加载时的回调
 */
interface OnItemBindListener {
    fun onBind(
        parent: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
