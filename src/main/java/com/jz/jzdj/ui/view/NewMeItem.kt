/*
 * A row view with a title and an icon, inflated from its own layout and filled from XML attributes
 * when it is created from a layout file.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.AppHelper
import com.jz.htdj.R
import com.jz.jzdj.R.styleable

class NewMeItem : ConstraintLayout {

    lateinit var tvTitle: TextView

    lateinit var ivIcon: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, getLayoutResource(), this)
        // These casts fail at construction if the layout has no view with either id.
        tvTitle = findViewById(R.id.tv_title) as TextView
        ivIcon = findViewById(R.id.iv_icon) as ImageView
        if (attrs != null) {
            // Attributes are read by position in the NewMeItem styleable: index 1 is the title and
            // index 0 is the icon, so these indices must match that array's order. A missing icon
            // leaves the image untouched.
            val typedArray = context.obtainStyledAttributes(attrs, getStyleableResource())
            // 标题
            tvTitle.text = typedArray.getString(1)
            // 图标
            val icon = typedArray.getDrawable(0)
            if (icon != null) {
                AppHelper.loadImage(ivIcon, icon)
            }
            typedArray.recycle()
        }
    }

    private fun getStyleableResource(): IntArray {
        return styleable.NewMeItem
    }


    private fun getLayoutResource(): Int {
        return R.layout.layout_new_me_item
    }

}
