/*
 * A bottom sheet offering two payment choices. Tapping either row passes a code to payCallback, 1
 * for the WeChat row and 2 for the Alipay row, and then closes the sheet. The caller sets
 * payCallback before showing the sheet.
 */
package com.jz.jzdj.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.DialogUnlockDetailPayBinding
import ext.setDebouncedClickListener

class UnlockDetailPayDialog(context: BaseActivity<*, *>) :
    BottomSheetDialog(context, R.style.BottomSheetStyle) {
    /**
     * The binding is inflated when the object is constructed, with no parent, so onCreate only has
     * to attach binding.root.
     */
    val binding =
        DataBindingUtil.inflate<DialogUnlockDetailPayBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_unlock_detail_pay,
            null,
            false
        )

    // 1 = WeChat, 2 = Alipay
    var payCallback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.clWeixinSelect.setDebouncedClickListener {
            payCallback?.invoke(1)
            dismiss()
        }
        binding.clZfbSelect.setDebouncedClickListener {
            payCallback?.invoke(2)
            dismiss()
        }
        // This clears the background of the sheet's container so that only the layout's own
        // background shows.
        window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
    }
}
