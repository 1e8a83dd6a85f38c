package toaststyle

import android.content.Context
import android.view.View

/** How a toast looks and where it sits. */
interface ToastHandler {
    fun createView(context: Context): View
    fun gravity(): Int
    fun xOffset(): Int = 0
    fun yOffset(): Int = 0
    fun horizontalMargin(): Float = 0f
    fun verticalMargin(): Float = 0f
}
