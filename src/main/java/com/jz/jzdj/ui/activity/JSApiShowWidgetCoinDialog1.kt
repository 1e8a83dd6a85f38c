package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.a_2

private class JSApiShowWidgetCoinDialog1(private val callback: a_2<String>?) :
    Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        // Dismiss first, then reply with code 200; a null callback only closes the dialog.
        p1.dismiss()
        val bean = JSBean(200, "success")
        callback?.a(bean.toJson())
    }

}
