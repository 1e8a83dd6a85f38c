/*
 * Bottom sheet that shares ShareParams to a WeChat chat or to Moments through ShareUtils.shareLink
 * and reports the outcome to its listener. A platform tap that shareLink accepts calls
 * onPlatformSelected, marks selected and dismisses. dismiss reports onCancel only while selected
 * is false, and show clears the flag so each display starts unselected.
 */
package com.jz.jzdj.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.ui.dialog.BaseBottomSheetDialogFragment
import app.ui.listener.ShareParams

class ShareDialog : BaseBottomSheetDialogFragment() {
    @JvmField var selected = false

    /**
     * While this is null, both platform buttons return from their click handler without sharing.
     */
    var params: ShareParams? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogShareBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivWechat.setOnClickListener {
           val result =  ShareUtils.shareLink(SharePlatform.WEI_XIN, params ?: return@setOnClickListener)
            if (result) {
                listener?.onPlatformSelected(SharePlatform.WEI_XIN)
                // Set before dismiss() so that the override does not report a cancel.
                selected = true
                dismiss()
            }
        }
        binding.ivPyq.setOnClickListener {
            selected = ShareUtils.shareLink(SharePlatform.WEI_XIN_PYQ, params ?: return@setOnClickListener)
            if (selected) {
                listener?.onPlatformSelected(SharePlatform.WEI_XIN_PYQ)
                selected = true
                dismiss()
            }
        }
        return binding.root
    }

    override fun dismiss() {
        super.dismiss()
        if (selected.not()) {
            listener?.onCancel()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        selected = false
    }


    var listener: ShareListener? = null


    /**
     * Only onPlatformSelected is abstract, so a lambda works here; onCancel defaults to doing
     * nothing.
     */
    fun interface ShareListener {
        fun onPlatformSelected(platform: SharePlatform)
        fun onCancel() {}
    }
}
