// Stand-in for MarqueeView (com.gongwen:marqueelibrary): a ViewFlipper that flips through its item
// views and reports a click on the item shown.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.gongwen.marqueen.util.OnItemClickListener

open class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var onItemClickListener: OnItemClickListener? = null

    init {
        setOnClickListener {
            val view = currentView ?: return@setOnClickListener
            onItemClickListener?.onItemClickListener(view, view.tag, displayedChild)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
