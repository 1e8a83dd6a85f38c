/*
 * Shows a dialog that takes typed text. If the text equals a fixed string, it turns AppLog2
 * logging on, saves that choice in MMKV, shows a toast and calls onConfirmCallback. Any tap on
 * pwdHint closes the dialog whether the text matched or not, and cancelling calls
 * onCancelCallback.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jz.jzdj.databinding.DialogDebugPwdInputBinding
import com.jz.jzdj.ui.dialog.BaseDialogFragment
import com.tencent.mmkv.MMKV
import app.image.AppLog2

// The defaults give the no-argument constructor a restored fragment is made with.
class PwdDialog(
    @JvmField val onConfirmCallback: () -> Unit = {},
    private val onCancelCallback : () -> Unit = {},
) : BaseDialogFragment() {

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on cancel, not when the hint tap dismisses the dialog.
        onCancelCallback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDebugPwdInputBinding.inflate(inflater, container, false)
        binding.pwdHint.setOnClickListener {
            if (binding.pwdInput.text.toString() == "PLACEHOLDER_PASSWORD") {
                AppLog2.disable = false
                // Saves the new value under AppLog2.KEY_DISABLE in the default MMKV; if
                // defaultMMKV returns null, the change lives only in memory.
                MMKV.defaultMMKV()?.encode(AppLog2.KEY_DISABLE, AppLog2.disable)
                Toast.makeText(requireContext(), "开启日志成功", Toast.LENGTH_SHORT).show()
                onConfirmCallback()
            } else {
                Toast.makeText(requireContext(), "密码错误", Toast.LENGTH_SHORT).show()
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host
            // state has been saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
