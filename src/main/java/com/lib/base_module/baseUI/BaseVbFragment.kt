/*
 * Inflates a plain ViewBinding for the fragment and drops it in onDestroyView, so the fragment
 * does not keep views it no longer shows.
 */
package com.lib.base_module.baseUI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lib.common.ext.inflateFragmentBinding

/**
 * 使用 viewbinding 的fragment父类。
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    /**
     * The layout comes from the inflated binding, not from this id.
     */
    override fun getLayoutId(): Int = 0

    private var _binding: VB? = null
    val mBind get() = _binding!!
    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = inflateFragmentBinding(this, inflater, container) as VB
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
