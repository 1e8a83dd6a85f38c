package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import com.lib.common.widget.alpha.UITextView

/** A text button of the theater pages that dims while pressed. */
class QButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UITextView(context, attrs, defStyleAttr)
