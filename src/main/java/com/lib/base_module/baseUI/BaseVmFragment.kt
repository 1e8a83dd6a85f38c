/*
 * Sets up a fragment around one ViewModel. The view comes from initViewDataBind or, when that
 * returns null, from getLayoutId. Once the view exists, initView runs and loadingChange is
 * observed. Loading states drive a loading dialog, errors become toasts and a success signal
 * closes the dialog, through static handlers that Java can call.
 */
package com.lib.base_module.baseUI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ad.feed.AppHelper
import com.lib.common.ext.DialogUtils
import requestpkg.LoadStatus
import requestpkg.LoadingState
import toastpkg.ToastUtil

/**
 * 单个ViewModel的fragment父类：创建 ViewModel 和页面视图，并处理 ViewModel 的加载状态。
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM by lazy { ViewModelProvider(this).get(AppHelper.getSuperTypeArgument(this) as Class<VM>) }

    /** 页面布局；initViewDataBind 返回 null 时使用。 */
    abstract fun getLayoutId(): Int

    open fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initViewDataBind(inflater, container) ?: inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        // Bound to viewLifecycleOwner, so these observers go away with the view and are not
        // stacked when the view is recreated.
        mViewModel.loadingChange.loading.observe(viewLifecycleOwner) { handleLoadingState(this, it) }
        mViewModel.loadingChange.showError.observe(viewLifecycleOwner) { handleLoadStatus(this, it) }
        mViewModel.loadingChange.showSuccess.observe(viewLifecycleOwner) { handleLoadingSuccess(this, it) }
    }

    companion object {
        @JvmStatic
        fun handleLoadingState(fragment: BaseVmFragment<*>, setting: LoadingState) {
            if (setting.show) DialogUtils.showLoadingExt(fragment, setting.message)
            else DialogUtils.dismissLoadingExt()
        }

        @JvmStatic
        fun handleLoadStatus(fragment: BaseVmFragment<*>, loadStatus: LoadStatus) {
            ToastUtil.showToast(loadStatus.message)
        }

        @JvmStatic
        fun handleLoadingSuccess(fragment: BaseVmFragment<*>, success: Boolean) {
            // rxHttpRequest posts success only for loadingType 2, and its finally block sends no
            // hide state for that type. So this is what closes that loading after a successful
            // request.
            if (success) DialogUtils.dismissLoadingExt()
        }
    }
}
