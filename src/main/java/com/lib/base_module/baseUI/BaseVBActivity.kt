/*
 * Supplies BaseVmActivity's page content from a view binding kept in mBind.
 */
package com.lib.base_module.baseUI

import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.common.ext.inflateActivityBinding

/**
 * 使用 viewbinding 的 ViewModel activity 父类。
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(): View {
        // Runs from BaseVmActivity.onCreate before initView, so mBind is ready there.
        mBind = inflateActivityBinding(this)
        return mBind.root
    }
}
