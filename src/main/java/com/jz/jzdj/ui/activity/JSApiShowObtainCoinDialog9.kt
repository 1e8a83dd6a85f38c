package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.a_2

/**
 * Passes the dialog on with bean and callback unchanged, even when either is null.
 */
private class JSApiShowObtainCoinDialog9(
    private val bean: JSCoinDialogConfigBean?,
    private val callback: a_2<String>?
) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        WebviewJSBindHelper.JSApi.sendCoinFailure(bean = bean, call = callback,dialog = p1)
    }
}
