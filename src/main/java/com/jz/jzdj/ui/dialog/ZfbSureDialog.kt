/*
 * Asks the user to confirm the account shown before withdrawing. Text containing "@" is displayed
 * as it is, and anything else goes through maskPhoneNumber. The other-account text and the arrow
 * icon both report the same event, call onOtherAccount and dismiss. The confirm text reports its
 * own event, calls onWithdraw and dismisses. The view event is reported on each show.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogZfbSureBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import ext.setDebouncedClickListener
import app.image.PageSourceTracker
import app.text.AgreementTextHelper

class ZfbSureDialog(context: Context) : Dialog(context, R.style.dialog) {

    interface Listener {
        fun onOtherAccount()
        fun onWithdraw()
    }

    /**
     * Set by the caller. When it is null, the buttons still report events and dismiss.
     */
    var listener: Listener? = null
    /**
     * Set before show, since both show and onCreate read it. When it is null, the phone text keeps
     * its layout value.
     */
    var phoneText : String? = null

    lateinit var binding: DialogZfbSureBinding

    init {
        // Inflated in init so show can set text before the first onCreate runs.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_zfb_sure, null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Back and outside taps are ignored, so the close icon or one of the two actions must be
        // used.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        phoneText?.let {
            if (it.contains("@")){
                binding.phoneText.text = it
            }else{
                binding.phoneText.text = AgreementTextHelper.maskPhoneNumber(phoneText) ?: ""
            }
        }
        binding.closeIcon.setDebouncedClickListener {
            dismiss()
        }
        binding.resetText.setDebouncedClickListener {
            EventReporter.report("pop_confirm_phone_click_other_account", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            listener?.onOtherAccount()
            dismiss()
        }
        binding.arrowIcon.setDebouncedClickListener {
            EventReporter.report("pop_confirm_phone_click_other_account", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            listener?.onOtherAccount()
            dismiss()
        }
        binding.commitText.setDebouncedClickListener {
            EventReporter.report("pop_confirm_phone_click_withdraw", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            listener?.onWithdraw()
            dismiss()
        }
    }

    override fun show(){
        // The text is refreshed here as well, because onCreate runs only on the first show and
        // phoneText may change between shows.
        phoneText?.let {
            if (it.contains("@")){
                binding.phoneText.text = it
            }else{
                binding.phoneText.text = AgreementTextHelper.maskPhoneNumber(phoneText) ?: ""
            }
        }
        super.show()
        // Reported after super.show, so it follows the dialog actually being shown.
        EventReporter.report("pop_confirm_phone_view", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW, null)
    }
}
