/*
 * Sets a callback's request to await a user-action call with this content.
 */
package com.jz.jzdj.ui.viewmodel

import app.image.AppHelper
import com.lib.base_module.net.HttpRequestCallBackDsl

class ReportModelDsl(private val content: String) : (HttpRequestCallBackDsl<Any>) -> Unit {
    private val type = 1

    override fun invoke(p1: HttpRequestCallBackDsl<Any>) {
        // With null live data, Kotlin skips the right side, so no call is made.
        p1.onRequest = {
            p1.iAwaitLiveData?.value = AppHelper.requestUserActionMode(
                type,
                content
            ).await()
        }
    }

}
