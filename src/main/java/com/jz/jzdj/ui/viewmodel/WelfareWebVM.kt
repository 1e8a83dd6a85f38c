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
        // reportType may be null and is forwarded as given; a null reportData (the user id) is sent
        // as ""; the block waits for the response.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.reportGameAddiction(
                    device_id,
                    reportType,
                    reportData.orEmpty()
                ).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "report/game_addiction"
        }
    }
}
