/*
 * Pass-through subclass of BaseActivity that replaces initView with an empty body and otherwise
 * defers to the parent.
 */
package com.jz.jzdj.app

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import com.lib.base_module.baseUI.BaseViewModel

abstract class BaseFloatViewActivity<VM : BaseViewModel, VB : ViewDataBinding>(
    layoutId: Int
) : BaseActivity<VM, VB>(layoutId) {

    override fun initView() {
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }
}
