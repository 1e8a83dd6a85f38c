package com.jz.jzdj.ui.dialog

import android.view.View

class CancelClick(private val dialog: WelfareAdDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // handle_type 2 is set before secondaryCallback reads data.
        dialog.data.handle_type = 2
        dialog.secondaryCallback.invoke(dialog.data)
        dialog.dismiss()
    }
}
