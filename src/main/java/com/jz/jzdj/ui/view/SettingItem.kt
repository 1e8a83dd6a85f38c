/*
 * A settings row with a title, a hint, a right arrow and a bottom divider, inflated from its own
 * layout. XML attributes set their first text and visibility, and the public setters change them
 * afterwards.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jz.htdj.R
import com.jz.jzdj.R.styleable

class SettingItem : ConstraintLayout {

    lateinit var tvHint: TextView

    lateinit var tvTitle: TextView

    lateinit var icArrow: ImageView

    lateinit var lineBottom: View


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, getLayoutResource(), this)
        tvHint = findViewById(R.id.tv_hint)
        tvTitle = findViewById(R.id.tv_title)
        icArrow = findViewById(R.id.arrow_right)
        lineBottom = findViewById(R.id.line_bottom)
        if (attrs != null) {
            // Values are read by position in the SettingItem styleable: 3 is the title, 0 the
            // hint, 2 the arrow and 1 the divider. The arrow and divider stay visible when their
            // attribute is absent.
            val typedArray = context.obtainStyledAttributes(attrs, getStyleableResource())
            // 标题、提示、是否显示箭头、是否显示底部分割线
            tvTitle.text = typedArray.getString(3)
            tvHint.text = typedArray.getString(0)
            icArrow.isVisible = typedArray.getBoolean(2, true)
            lineBottom.isVisible = typedArray.getBoolean(1, true)
            typedArray.recycle()
        }
    }

    private fun getStyleableResource(): IntArray {
        return styleable.SettingItem
    }

    /**
     * Returns the shown text, so an unset hint gives an empty string rather than null.
     */
    fun getHint(): String {
        return tvHint.text.toString()
    }

    fun setHint(text: String) {
        tvHint.text = text
    }

    fun setTitle(text: String) {
        tvTitle.text = text
    }

    /**
     * Takes a View visibility constant such as View.GONE, not a boolean.
     */
    fun setLine(visible: Int) {
        lineBottom.visibility = visible
    }

    private fun getLayoutResource(): Int {
        return R.layout.layout_setting_item
    }

}
