/*
 * A bottom-navigation item made of an icon and a title inflated from its own layout. setItemType
 * sets the icon, text and colour selector for one of four tabs. setSelected then switches both
 * children's selected state so their selectors change, and scales the icon up or back.
 * resetTitleColor and transformTop re-apply the selector colour after it has been changed
 * elsewhere.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jz.htdj.R

class MainMenu : ConstraintLayout {

    lateinit var ivIcon: ImageView

    lateinit var tvTitle: TextView

    constructor(context: Context) : this(context, null)

    /**
     * Both lookups use !!, so construction throws if the inflated layout lacks either id.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(context, getLayoutResource(), this)
        ivIcon = findViewById<ImageView>(R.id.icon_menu)!!
        tvTitle = findViewById<TextView>(R.id.tv_menu)!!
    }

    /**
     * Re-applying the colour state list makes the title follow the selected state again and
     * replaces any fixed colour set on it.
     */
    fun resetTitleColor() {
        tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_nav_home_color))
    }

    /**
     * Puts the item back to its plain look when the bar changes its background: the title colour
     * follows the selected state again.
     */
    fun transformTop() {
        resetTitleColor()
    }

    /**
     * Only the values 0 to 3 are handled; any other value leaves the icon, text and colour as they
     * were.
     */
    fun setItemType(tabType: Int) {
        when (tabType) {
            0 -> {
                ivIcon.setImageResource(R.drawable.tab_con_bg)
                tvTitle.setText(R.string.bottom_title_report_one)
                tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_nav_home_color))
            }
            1 -> {
                ivIcon.setImageResource(R.drawable.tab_home_bg)
                tvTitle.setText(R.string.bottom_title_paper)
                tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_nav_home_color))
            }
            2 -> {
                ivIcon.setImageResource(R.drawable.tab_welfare_bg)
                tvTitle.setText(R.string.bottom_title_welfare)
                tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_nav_home_color))
            }
            3 -> {
                ivIcon.setImageResource(R.drawable.tab_me_bg)
                tvTitle.setText(R.string.bottom_title_user)
                tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_nav_home_color))
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        ivIcon.isSelected = selected
        tvTitle.isSelected = selected
        // When selected, the icon grows to 1.2 times its size over 200 ms; when not, it shrinks
        // back to 1. Each call starts a new animation from whatever scale the icon has at that
        // moment.
        if (selected) {
            ivIcon.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
        } else {
            ivIcon.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
        }
    }

    private fun getLayoutResource(): Int {
        return R.layout.layout_main_menu
    }
}
