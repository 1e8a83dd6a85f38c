/*
 * Extension that inflates a layout using the receiver ViewGroup for layout params but leaves
 * attaching to the caller, returning the new view.
 */
package app.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewInflater {

    /** 以 attachToRoot=false 加载布局（推荐插入到 recyclerView / container 时） */
    @JvmStatic
    fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)
}
