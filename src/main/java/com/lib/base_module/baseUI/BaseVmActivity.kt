/*
 * Sets up a screen around one ViewModel. onCreate obtains the ViewModel and builds a vertical
 * column with an optional title bar above the subclass content. It then calls initImmersionBar and
 * initView in that order. Afterwards it observes loadingChange: loading states become a loading
 * dialog and errors become toasts, through static handlers that Java can call.
 */
package com.lib.base_module.baseUI

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ad.feed.AppHelper
import com.lib.common.ext.DialogUtils
import requestpkg.LoadStatus
import requestpkg.LoadingState
import toastpkg.ToastUtil

/**
 * 单个ViewModel的activity父类：创建 ViewModel，把标题栏放在页面上方，并处理 ViewModel 的加载状态。
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /** 由子类（binding）创建的页面视图。 */
    abstract fun initViewDataBind(): View

    abstract fun initView(savedInstanceState: Bundle?)

    open fun showToolBar(): Boolean = true

    open fun getTitleBarView(): View? = null

    open fun initImmersionBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(AppHelper.getSuperTypeArgument(this) as Class<VM>)
        val content = initViewDataBind()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (showToolBar()) getTitleBarView()?.let { root.addView(it) }
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        setContentView(root)
        initImmersionBar()
        initView(savedInstanceState)
        // Observers are added after initView, but LiveData still hands them the latest value once
        // the activity starts. So a loading state posted during initView is still shown.
        mViewModel.loadingChange.loading.observe(this) { onLoadingState(this, it) }
        mViewModel.loadingChange.showError.observe(this) { handleLoadStatus(this, it) }
    }

    companion object {
        @JvmStatic
        fun handleLoadStatus(activity: BaseVmActivity<*>, loadStatus: LoadStatus) {
            ToastUtil.showToast(loadStatus.message)
        }

        @JvmStatic
        fun onLoadingState(activity: BaseVmActivity<*>, setting: LoadingState) {
            if (setting.show) DialogUtils.showLoadingExt(activity, setting.message, null)
            else DialogUtils.dismissLoadingExt()
        }
    }
}
