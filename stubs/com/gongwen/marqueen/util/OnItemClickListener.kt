// Stand-in for MarqueeView's (com.gongwen:marqueelibrary) item click callback.
package com.gongwen.marqueen.util

import android.view.View

interface OnItemClickListener {
    /** [view] is the item shown when clicked, [data] its tag, [position] its index. */
    fun onItemClickListener(view: View, data: Any?, position: Int)
}
