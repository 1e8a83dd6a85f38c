package com.jz.jzdj.ui.view.androidtagview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity

/** One tag of a [TagContainerLayout]: its text on a rounded background. */
@SuppressLint("AppCompatCustomView")
class TagView(context: Context, text: String) : android.widget.TextView(context) {

    init {
        val metrics = resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics)
        this.text = text
        gravity = Gravity.CENTER
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#666666"))
        val h = dp(10f).toInt()
        val v = dp(4f).toInt()
        setPadding(h, v, h, v)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#F5F5F5"))
            cornerRadius = dp(12f)
        }
    }

    interface OnTagClickListener {
        fun onTagClick(text: String)
        fun onTagDelete()
        fun onTagLongClick()
    }
}
