package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogWithDrawalBindVerifyBinding
import ext.setDebouncedClickListener

/**
 * Verifies the bound account (type 0: phone, otherwise email) with a code before it may be
 * changed. The caller starts countDownTimer once a code has been sent.
 */
class WithDrawalBindVerifyDialog(context: Context) : AppCompatDialog(context, R.style.dialog) {

    interface Listener {
        fun onCodeEntered(type: Int, code: String)
        fun onSendCode(type: Int)
    }

    var listener: Listener? = null
    var type = 0

    val binding: DialogWithDrawalBindVerifyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_with_drawal_bind_verify, null, false
    )

    /** One minute between codes; the send text shows the whole seconds left meanwhile. */
    @JvmField
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetYzm.text = "${millisUntilFinished / 1000}s"
            binding.tvGetYzm.isEnabled = false
        }

        override fun onFinish() {
            binding.tvGetYzm.text = "发送验证码"
            binding.tvGetYzm.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        binding.tvGetYzm.setDebouncedClickListener { listener?.onSendCode(type) }
        binding.tvSureChange.setDebouncedClickListener {
            listener?.onCodeEntered(type, binding.etYzm.text.toString().trim())
        }
    }
}
