package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter

/**
 * Observer of a theater sub list page, switched by kind. Kind 7 takes a freshly loaded first page
 * and replaces the list's items with it.
 */
class FragmentStateObserver(
    private val kind: Int,
    private val fragment: TheaterSubListFragment
) : Observer<List<Any>?> {
    override fun onChanged(value: List<Any>?) {
        when (kind) {
            7 -> fragment.binding.rv.bindingAdapter.models = value
        }
    }
}
