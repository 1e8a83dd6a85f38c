/*
 * Shows a centered dialog with agreement text and a confirm button. The agreement's links can be
 * tapped. Tapping confirm runs onConfirm and then dismisses the dialog. Every dismissal goes
 * through the overridden dismiss, which runs onDismiss first.
 */
package com.jz.jzdj.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogLoginAgreementBinding
import app.text.AgreementTextHelper
import ext.setDebouncedClickListener

class LoginAgreementDialog(
    context: Activity,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit
) :
    Dialog(context, R.style.dialog) {

    /**
     * The binding is inflated at construction with no parent, so it can be used before onCreate.
     * onCreate then sets its root as the content view.
     */
    var binding: DialogLoginAgreementBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_login_agreement,
        null, false
    )

    /**
     * onDismiss runs before the framework dismissal. A confirm tap calls dismiss after onConfirm,
     * so it fires both callbacks in that order.
     */
    override fun dismiss() {
        onDismiss.invoke()
        super.dismiss()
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
        val attributes = window!!.attributes
        window?.attributes = attributes
        // Without LinkMovementMethod, clickable spans in the agreement text would be drawn but
        // would not respond to taps.
        binding.checkText.movementMethod = LinkMovementMethod.getInstance()
        ownerActivity
        AgreementTextHelper.setAgreementText(binding.checkText) //协议文本设置

        binding.yesButton.setDebouncedClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }
}
