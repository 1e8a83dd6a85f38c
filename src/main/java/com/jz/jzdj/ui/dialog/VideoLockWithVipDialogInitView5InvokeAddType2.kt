/*
 * A function object that returns the stored layout for any arguments.
 */
package com.jz.jzdj.ui.dialog

class VideoLockWithVipDialogInitView5InvokeAddType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(vh: Any, viewType: Int): Int {
        return layout
    }
}
