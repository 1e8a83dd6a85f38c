package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback

/**
 * Passes the dialog on to [api] with the callback unchanged, even when it is null; without a bean
 * there is nothing to report, so the dialog is only dismissed.
 */
private class JSApiShowObtainCoinDialog9(
    private val api: WebviewJSBindHelper.JSApi,
    private val bean: JSCoinDialogConfigBean?,
    private val callback: JsResultCallback<String>?
) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        api.sendCoinFailure(config = bean ?: return p1.dismiss(), g = callback, dialog = p1)
    }
}
