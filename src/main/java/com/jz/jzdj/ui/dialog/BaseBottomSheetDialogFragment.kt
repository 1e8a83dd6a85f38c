/*
 * A base for bottom-sheet dialog fragments that fixes their style and ignores a show call while
 * the fragment is already added.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.htdj.R

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the frameless BottomSheetStyle is in place
        // when the dialog is built, and final stops subclasses from skipping this step.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * 重写show方法，防止重复显示弹窗
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.show(manager, tag)
    }
}
