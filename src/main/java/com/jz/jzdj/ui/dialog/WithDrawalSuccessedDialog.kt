/*
 * Shows a centred, full-width notice whose two tappable views both dismiss it. Their clicks go
 * through the debounced listener.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBinding
import ext.setDebouncedClickListener

/** Tells that a withdrawal was submitted; the close icon and the "got it" text close it. */
class WithDrawalSuccessedDialog(context: Context) : AppCompatDialog(context, R.style.dialog) {

    /**
     * Inflated with no parent while the dialog is constructed, so its views already exist before
     * show() runs onCreate and attaches them.
     */
    val binding: DialogWithDrawalSuccessedBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_with_drawal_successed, null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // Writing the attributes back with width MATCH_PARENT stretches the dialog across the
        // window. The call comes after setContentView, once the window holds the content.
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        binding.closeIcon.setDebouncedClickListener { dismiss() }
        binding.knowText.setDebouncedClickListener { dismiss() }
    }
}
