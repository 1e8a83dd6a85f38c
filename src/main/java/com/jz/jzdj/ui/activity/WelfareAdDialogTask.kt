/*
 * Shows a WelfareAdDialog for the bean in the ObjectRef, read when run executes rather than at
 * construction. The two callbacks set handle_type to 1 or 2 on the bean they receive and send it
 * as JSON to the optional JsResultCallback.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity

import com.jz.jzdj.data.response.WelfareJSBean
import com.jz.jzdj.ui.dialog.WelfareAdDialog
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback

import kotlin.jvm.internal.Ref

/**
 * Shows the welfare ad dialog for the bean held in [data].
 */
class WelfareAdDialogTask(
    @JvmField val context: Activity,
    @JvmField val data: Ref.ObjectRef<WelfareJSBean>,
    @JvmField val jsApi: JsResultCallback<String>?
): Runnable {

    override fun run() {
        WelfareAdDialog(
            context,
            data.element,
            { it.handle_type = 1; jsApi?.onSuccess(it.toJson()) },
            { it.handle_type = 2; jsApi?.onSuccess(it.toJson()) }
        ).show()
    }
}
