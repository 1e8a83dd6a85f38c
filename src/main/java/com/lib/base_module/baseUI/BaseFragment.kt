/*
 * Adds opt-in EventBus delivery to the data-binding fragment. It registers in onAttach and
 * unregisters in onDetach, so the subscription follows attachment rather than the view, and
 * messages go to the receiveEvent and receiveStickyEvent hooks.
 */
package com.lib.base_module.baseUI

import android.content.Context
import androidx.databinding.ViewDataBinding
import eventpkg.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any pending sticky event is delivered here, before the view exists, so a
        // receiveStickyEvent override cannot use mBind at this point.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (isRegisterEventBus()) {
            EventBus.getDefault().apply {
                if (isRegistered(this@BaseFragment)) {
                    unregister(this@BaseFragment)
                }
            }
        }
    }


    /**
     * 是否注册eventBus
     * @return Boolean
     */
    open fun isRegisterEventBus(): Boolean {
        return false
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(msg: EventMessage<Any>) {
        // Unlike the activity, this does not check state first, so events can arrive while the
        // view is destroyed, for example while the fragment is on the back stack.
        receiveEvent(msg)
    }

    /**
     * 接收普通EventBus事件
     * @param msg EventMessage<Any>
     */
    open fun receiveEvent(msg: EventMessage<Any>) {

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(msg: EventMessage<Any>) {
        receiveStickyEvent(msg)
    }

    /**
     * 接收sticky EventBus事件
     * @param msg EventMessage<Any>
     */
    open fun receiveStickyEvent(msg: EventMessage<Any>) {

    }


}
