/*
 * Shows a centered, non-cancelable confirmation dialog that displays `message` in `nameText` and
 * offers close, re-edit and confirm actions. Set `message` and `listener` before the dialog is
 * first shown, because `onCreate` reads `message` once and the click handlers call `listener`. The
 * re-edit and confirm clicks each report an analytics event and then call the listener. The dialog
 * itself closes only through the close icon.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogWxSureBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import ext.setDebouncedClickListener
import app.image.PageSourceTracker

class WxSureDialog(context: Context) : Dialog(context, R.style.dialog) {
    lateinit var binding: DialogWxSureBinding
    var listener: OnConfirmListener? = null
    /**
     * Read only in `onCreate`, so later changes are not shown; null is displayed as an empty
     * string.
     */
    var message: String? = null
    init {
        // Inflated without a parent at construction, so the binding exists before `onCreate`
        // attaches its root as the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wx_sure, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Throws if the dialog has no window. The width is widened to full screen, while gravity
        // keeps the dialog vertically centered.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        // Back presses and outside taps are both ignored, so the dialog closes only through
        // `dismiss()` from the close icon or from caller code.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.nameText.setText(message ?: "")
        binding.closeIcon.setDebouncedClickListener {
            dismiss()
        }
        binding.cancelText.setDebouncedClickListener {
            EventReporter.report("pop_confirm_account_click_reedit", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            // The dialog stays open; the listener decides whether to dismiss it.
            listener?.onReedit()
        }
        binding.commitText.setDebouncedClickListener {
            EventReporter.report("pop_confirm_account_click_confirm", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            // Passes the clicked view and the text `nameText` holds at click time. As with
            // re-edit, the dialog is not dismissed here.
            listener?.onConfirm(it, binding.nameText.text.toString())
        }
    }

    interface OnConfirmListener {
        fun onConfirm(view: View, name: String)
        fun onReedit()
    }
}
