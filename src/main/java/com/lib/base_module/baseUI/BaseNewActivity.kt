/*
 * Provides the same inflated title bar as BaseActivity for ViewBinding activities, but with
 * simpler status-bar styling.
 */
package com.lib.base_module.baseUI

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.gyf.immersionbar.ImmersionBar

/**
 * 使用 viewbinding 的activity父类。
 */
abstract class BaseNewActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {

    lateinit var mToolbar: CustomToolBar2
    @SuppressLint("MissingInflatedId")
    override fun getTitleBarView(): View =
        LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view2, null).apply {
            //toolbar
            this@BaseNewActivity.mToolbar = findViewById(R.id.customToolBar2) as CustomToolBar2
        }


    override fun initImmersionBar() {
        if (showToolBar()) {
            // Requires getTitleBarView to have set mToolbar first. The toolbar takes the primary
            // colour, and ImmersionBar's titleBar keeps it clear of the status bar.
            mToolbar.setBackgroundResource(R.color.colorPrimary)
            ImmersionBar.with(this).titleBar(mToolbar).init()
        }
    }
}
