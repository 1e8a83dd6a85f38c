/*
 * Sets RecyclerView item offsets for linear lists, branching on orientation and on whether the
 * item is the first or last; every side it writes gets 0. The layout manager is cast to
 * LinearLayoutManager and dereferenced with !!, so a missing manager, or one that isn't a
 * LinearLayoutManager, throws.
 */
package com.lib.common.util.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val orientation = layoutManager!!.orientation

        if (orientation == RecyclerView.VERTICAL) {
            // itemCount - 1 is the last adapter position; in a vertical list only that item has
            // its bottom written here.
            if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                outRect.bottom = 0
            }
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = 0
            } else {
                outRect.top = 0
            }
            outRect.left = 0
            outRect.right = 0
        } else {
            // In a horizontal list, right is written for every item except the last.
            if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                outRect.right = 0
            }
            outRect.top = 0
            outRect.left = 0
            outRect.bottom = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }

}
