/*
 * Configures a theater share request with loading text and a request code, publishing the awaited
 * result to live data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl

class TheaterShareDsl(private val theaterId: Int?) : (HttpRequestCallBackDsl<String>) -> Unit {

    private val type = 2

    override fun invoke(p1: HttpRequestCallBackDsl<String>) {
        // Null live data means the share call is never made.
        p1.onRequest = {
            p1.iAwaitLiveData?.value = TheaterRepository.shareTheater(type, theaterId).await()
        }
        p1.loadingType = 0
        p1.loadingMessage = "请稍后....."
        p1.requestCode = "theater/share"
    }

}
