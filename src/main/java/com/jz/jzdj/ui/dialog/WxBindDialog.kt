package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogWxBindDialogBinding
import ext.setDebouncedClickListener
import toastpkg.ToastUtil

/**
 * Asks for the real name of the WeChat payee; the withdraw text hands the trimmed name to the
 * listener, which goes on to WeChat authorisation. The dialog stays open until the caller closes it.
 */
class WxBindDialog(context: Context) : AppCompatDialog(context, R.style.dialog) {

    interface Listener {
        fun onAuthTextConfirmed(text: String)
    }

    var listener: Listener? = null

    val binding: DialogWxBindDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_wx_bind_dialog, null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        binding.withdrawalText.setDebouncedClickListener {
            val name = binding.nameInput.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtil.show("真实姓名不能为空")
            } else {
                listener?.onAuthTextConfirmed(name)
            }
        }
    }
}
