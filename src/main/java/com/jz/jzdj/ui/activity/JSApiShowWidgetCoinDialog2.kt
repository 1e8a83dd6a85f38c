/*
 * Uses the same dismiss-then-reply flow, but the JSBean carries code 400 while its message stays
 * "success". A null callback receives nothing.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback

private class JSApiShowWidgetCoinDialog2(private val callback: JsResultCallback<String>?) :
    Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        val bean = JSBean(400, "success")
        callback?.onSuccess(bean.toJson())
    }

}
