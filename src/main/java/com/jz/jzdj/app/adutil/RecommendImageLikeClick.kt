/*
 * Toggles a like locally after it passes the click to the outer listener. It moves the shown count
 * by one and then flips the shared selected flag and the icon's selected state to match.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref

class RecommendImageLikeClick(
    private val clickListener: View.OnClickListener,
    private val selected: Ref.BooleanRef,
    private val countView: TextView,
    private val likeIcon: ImageView,
) : (View) -> Unit {

    override fun invoke(view: View) {
        clickListener.onClick(view)
        // The count text has to parse as an Int, or toInt throws. When selected, 5 becomes 4, and
        // when unselected, 5 becomes 6.
        if (selected.element) {
            countView.text = (countView.text.toString().toInt() - 1).toString()
        } else {
            countView.text = (countView.text.toString().toInt() + 1).toString()
        }
        selected.element = !selected.element
        likeIcon.isSelected = selected.element
    }

}
