/*
 * Sets up an HttpRequestCallBackDsl so that its request coroutine calls
 * TheaterRepository.followTheater for one theater, puts the String result into the DSL's live
 * data, and then announces the follow change on EventBus.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

private class FollowTheaterDsl(
    private val theaterId: Int,
) : Function1<HttpRequestCallBackDsl<*>, Unit> {
    override fun invoke(httpRequest: HttpRequestCallBackDsl<*>) {
        httpRequest.onRequest = { request(httpRequest, theaterId) }
        httpRequest.loadingMessage = "."
        httpRequest.requestCode = "boot/isShow"
    }
}

// Follows the theater (the counterpart of UnFollowTheaterDsl) and posts a FollowChangeEvent with true.
@Suppress("UNCHECKED_CAST")
private suspend fun request(httpRequest: HttpRequestCallBackDsl<*>, theaterId: Int) {
    (httpRequest as HttpRequestCallBackDsl<String>).iAwaitLiveData?.value =
        TheaterRepository.followTheater(2, theaterId, true)
    // This line runs only if the line above finishes without throwing, so a failed follow call
    // posts no event.
    EventBus.getDefault().post(FollowChangeEvent(theaterId, true))
}
