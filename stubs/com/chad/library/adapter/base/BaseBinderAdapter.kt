// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad) BaseBinderAdapter. The app
// only refers to its DiffUtil item callback type, so that is all that is here.
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

open class BaseBinderAdapter {

    /** Compares two items: the same object or equal, and equal contents. */
    inner class ItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem === newItem || (oldItem.javaClass == newItem.javaClass && oldItem == newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
