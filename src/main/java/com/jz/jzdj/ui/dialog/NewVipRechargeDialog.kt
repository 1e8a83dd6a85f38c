/*
 * A bottom-sheet dialog tied to an AppCompatActivity. Its onCreate only defers to
 * BottomSheetDialog and adds no content of its own.
 */
package com.jz.jzdj.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * VIP充值弹窗
 */
class NewVipRechargeDialog(
    val activityContext: AppCompatActivity
) : BottomSheetDialog(activityContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
