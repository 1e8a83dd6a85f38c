package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class WelfareWebVM : BaseViewModel() {

    //防沉迷上报接口
    fun report(
        device_id: String,
        reportType: String?,
        reportData: String?
    ) {
        // reportType and reportData may be null and are forwarded as given; the block waits for
        // the response.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.reportGameAddiction(
                    device_id,
                    reportType,
                    reportData
                ).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "report/game_addiction"
        }
    }
}
