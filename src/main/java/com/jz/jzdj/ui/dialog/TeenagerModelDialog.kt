package com.jz.jzdj.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Declares a BottomSheetDialog subclass with a protected constructor; onCreate throws
 * NullPointerException and getActivity always returns null.
 */
class TeenagerModelDialog protected constructor() : BottomSheetDialog(null!!) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        throw NullPointerException()
    }

    fun getActivity(): AppCompatActivity? = null
}
