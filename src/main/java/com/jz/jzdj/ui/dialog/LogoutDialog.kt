/*
 * A logout confirmation panel that sits at the bottom, spans the full width and cannot be
 * cancelled by back press or an outside touch. It reports analytics events when shown, on cancel
 * and on confirm. The confirm button passes the clicked view to confirmListener, which starts as
 * the DebugMenuClickListener supplied by SettingActivity. Confirm does not dismiss the dialog
 * itself; closing it is left to that listener.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogLogoutBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.SettingActivity
import app.listeners.DebugMenuClickListener
import app.image.PageSourceTracker
import ext.setDebouncedClickListener

class LogoutDialog(context: SettingActivity, listener: DebugMenuClickListener) : Dialog(
    context, R.style.MyDialog
) {
    /**
     * The binding is assigned only in onCreate, so reading it before the dialog is first created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLogoutBinding

    /**
     * This is a public var, so it can be replaced before a tap. If it is null, a confirm tap only
     * reports the event.
     */
    var confirmListener: View.OnClickListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)

        val attributes = window!!.attributes
        // MATCH_PARENT makes the bottom panel span the screen width. The attributes must be
        // assigned back to the window for the change to take effect.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        setCanceledOnTouchOutside(false)
        // With both of these turned off, only the cancel button or code can close the dialog.
        setCancelable(false)

        binding.cancelView.setDebouncedClickListener {
            EventReporter.report(
                "pop_logoff_click_cancel",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dismiss()
        }
        binding.sureView.setDebouncedClickListener { v ->
            EventReporter.report(
                "pop_logoff_click_logoff",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            confirmListener?.onClick(v)
        }
    }

    override fun show() {
        // The view event is reported after super.show(), so it is sent on every call to show,
        // repeated calls included.
        super.show()
        EventReporter.report(
            "pop_logoff_view",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW,
            null
        )
    }
}
