package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback

/**
 * Passes the dialog on with bean and callback unchanged, even when either is null.
 */
private class JSApiShowObtainCoinDialog9(
    private val bean: JSCoinDialogConfigBean?,
    private val callback: JsResultCallback<String>?
) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        WebviewJSBindHelper.JSApi.sendCoinFailure(bean = bean, call = callback,dialog = p1)
    }
}
