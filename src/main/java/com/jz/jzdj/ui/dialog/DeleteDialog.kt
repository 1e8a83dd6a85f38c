/*
 * Shows a centered, full-width confirmation dialog with a title, an optional hint and a confirm
 * button. Callers set title, hint and confirmText before calling show(), which copies them into
 * the views before displaying. Cancel only closes the dialog, and confirm closes it and then
 * notifies confirmListener.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogDeleteBinding
import ext.setDebouncedClickListener

class DeleteDialog(context: Context, private var confirmListener: ConfirmListener?) : Dialog(context,
    R.style.MyDialog) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * These are read only in show(), so changes made after showing appear on the next show() call.
     */
    var title: String = ""
    var hint: String = ""
    var confirmText: String = ""

    /**
     * Inflated when the dialog is constructed rather than in onCreate, because show() writes to
     * the views before super.show() runs onCreate for the first time.
     */
    private val binding: DialogDeleteBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        window?.setGravity(Gravity.CENTER)
        // 设置窗口大小
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT  // 宽度填满父容器
        // 应用新的 LayoutParams
        window?.setAttributes(params)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Cancel is not debounced and never calls the listener.
        binding.cancelView.setOnClickListener { dismiss() }
        binding.deleteView.setDebouncedClickListener {
            dismiss()
            // Called after dismiss. With a null listener, the delete button just closes the
            // dialog, like cancel.
            confirmListener?.onConfirm()
        }
    }

    override fun show() {
        binding.titleView.text = title
        // An empty confirmText keeps the label defined in the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            binding.deleteView.text = confirmText
        }
        if (TextUtils.isEmpty(hint)) {
            binding.hintView.visibility = View.GONE
        } else {
            binding.hintView.visibility = View.VISIBLE
            binding.hintView.text = hint
        }
        super.show()
    }

    /**
     * Invoked only by the delete button, never by cancel.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
