/*
 * Inflates a data-binding layout for the fragment and keeps the binding only from initViewDataBind
 * until onDestroyView.
 */
package com.lib.base_module.baseUI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lib.common.ext.inflateFragmentBinding

/**
 * 单个ViewModel情况下的databinding的fragment父类。
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    override fun getLayoutId(): Int = 0

    private var _binding: DB? = null
    /**
     * Throws if read before the view is created or after it is destroyed.
     */
    val mBind get() = _binding!!

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = inflateFragmentBinding(this, inflater, container) as DB
        // Ties LiveData observers in the layout to the view's lifecycle.
        _binding?.lifecycleOwner = viewLifecycleOwner
        return mBind.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
