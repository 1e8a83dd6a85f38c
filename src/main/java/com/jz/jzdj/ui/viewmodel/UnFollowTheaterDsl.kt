/*
 * Configures a request that unfollows a theater, then posts a follow-change event on the default
 * EventBus.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

class UnFollowTheaterDsl(private val theaterId: Int) : (HttpRequestCallBackDsl<String>) -> Unit {
    override fun invoke(p1: HttpRequestCallBackDsl<String>) {
        // Null live data skips the call, yet the event still posts; a throwing call prevents the
        // post.
        p1.onRequest = {
            p1.iAwaitLiveData?.value = TheaterRepository.followTheater(
                2,
                theaterId,
                false
            )
            EventBus.getDefault().post(FollowChangeEvent(theaterId, false))
        }
        p1.loadingMessage = "."
        p1.requestCode = "boot/isShow"
    }
}
