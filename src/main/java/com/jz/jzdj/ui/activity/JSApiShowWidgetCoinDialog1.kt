/*
 * Dismisses the dialog, then sends a JSBean with code 200 as JSON to the JavaScript callback. A
 * null callback receives nothing.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback

private class JSApiShowWidgetCoinDialog1(private val callback: JsResultCallback<String>?) :
    Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        val bean = JSBean(200, "success")
        callback?.onSuccess(bean.toJson())
    }

}
