/*
 * Sets up an HttpRequestDsl to report game addiction. Its onRequest passes the game id, reason and
 * extra text to TheaterRepository.reportGameAddiction and awaits the call, discarding the result,
 * with loading type 0 and the report path as the request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestDsl

private class ReportDsl(
    private val gameId: String,
    private val reportReason: String,
    private val reportExtra: String,
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(httpRequest: HttpRequestDsl) {
        httpRequest.onRequest = {
            TheaterRepository.reportGameAddiction(
                gameId,
                reportReason,
                reportExtra,
            ).await()
        }
        httpRequest.loadingType = 0
        httpRequest.loadingMessage = "."
        httpRequest.requestCode = "report/game_addiction"
    }
}
