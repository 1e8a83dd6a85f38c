/*
 * A base for plain dialog fragments. Each dialog is built frameless with the dialog style. show is
 * final and returns early when the fragment is already added, so a second call cannot add it
 * twice.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.jz.htdj.R

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Unlike show, this method stays open for subclasses to override.
        setStyle(STYLE_NO_FRAME, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * 重写show方法，防止重复显示弹窗
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.show(manager, tag)
    }
}
