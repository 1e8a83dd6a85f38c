/*
 * Gives ViewBinding activities a shared title bar, status-bar styling and opt-in EventBus
 * delivery. getTitleBarView stores the inflated CustomToolBar2 in mToolbar, and initImmersionBar
 * then reads it, so the title bar must be inflated before immersion setup whenever showToolBar()
 * is true. Subclasses turn on EventBus by overriding isRegisterEventBus: registration happens in
 * onCreate, is undone in onDestroy, and incoming messages go to the receiveEvent and
 * receiveStickyEvent hooks.
 */
package com.lib.base_module.baseUI

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import eventpkg.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {


    /**
     * Set only by getTitleBarView; because it is lateinit, reading it before then throws.
     */
    lateinit var mToolbar: CustomToolBar2


    override fun getTitleBarView(): View {
        // Inflated with a null parent, so the root's XML layout params are not applied here.
        return LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view2, null).apply {
            //toolbar
            this@BaseActivity.mToolbar = findViewById<CustomToolBar2>(R.id.customToolBar2) as CustomToolBar2
        }
    }


    override fun initImmersionBar() {
        if (showToolBar()) {
            ImmersionBar.with(this).apply {
                barParams.statusBarDarkFont = true
                // Fall back to a translucent status bar where dark status bar fonts are not supported
                if (!OSUtils.isMIUI6Later() && !OSUtils.isFlymeOS4Later() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // For example, a device that is neither MIUI nor Flyme and runs API 21 gets a
                    // 20% dark overlay, while API 23 and later get a fully transparent bar.
                    barParams.statusBarAlpha = 0.2f
                } else {
                    barParams.statusBarAlpha = 0.0f
                }
            }.titleBar(mToolbar).init()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //注册eventBus
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Extras are null when the intent carried none, so an empty Bundle is passed instead and
        // initDataParam never receives null.
        val arg = intent.extras
        if (arg != null) {
            initDataParam(arg)
        } else {
            val data = Bundle()
            initDataParam(data)
        }

    }

    fun initDataParam(params: Bundle) {

    }

    /**
     * 是否注册eventBus
     * @return Boolean
     */
    open fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) {
            EventBus.getDefault().apply {
                if (isRegistered(this@BaseActivity)) {
                    unregister(this@BaseActivity)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(msg: EventMessage<Any>) {
        if (isDestroyed || isFinishing) return
        receiveEvent(msg)
    }

    /**
     * 接收普通EventBus事件
     * @param msg EventMessage<Any>
     */
    open fun receiveEvent(msg: EventMessage<Any>) {

    }


    /**
     * Because this subscriber is sticky, EventBus hands it the latest sticky EventMessage at
     * registration in onCreate. It also receives ordinary posts, so one post can reach both hooks.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(msg: EventMessage<Any>) {
        if (isDestroyed || isFinishing) return
        receiveStickyEvent(msg)
    }

    /**
     * 接收sticky EventBus事件
     * @param msg EventMessage<Any>
     */
    open fun receiveStickyEvent(msg: EventMessage<Any>) {

    }

}
