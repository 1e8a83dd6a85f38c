/*
 * A ViewFlipper subclass whose setDisplayedChild override simply defers to the base class; it also
 * declares an ItemChangeListener interface with one onChanged callback and a property of that
 * type.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class MineViewFipper : ViewFlipper {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
    }

    var itemChangeListener: ItemChangeListener?
    get() = null
    set(value) {

    }

    interface  ItemChangeListener{
        fun onChanged()
    }
}
