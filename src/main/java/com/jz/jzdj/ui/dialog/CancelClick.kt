package com.jz.jzdj.ui.dialog

import android.view.View

class CancelClick(private val dialog: WelfareAdDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // handle_type 2 is set before onCancel reads welfareData; throws if null.
        dialog.welfareData!!.handle_type = 2
        dialog.onCancel.invoke(dialog.welfareData!!)
        dialog.dismiss()
    }
}
