package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl

/**
 * The lambda captures theaterId, so each instance requests one theater.
 */
private class FollowTheaterDsl(
    private val theaterId: Int,
) : Function1<HttpRequestCallBackDsl<*>, Unit> {
    override fun invoke(httpRequest: HttpRequestCallBackDsl<*>) {
        httpRequest.onRequest = { request(httpRequest, theaterId) }
        httpRequest.loadingMessage = "."
        httpRequest.requestCode = "boot/isShow"
    }
}
