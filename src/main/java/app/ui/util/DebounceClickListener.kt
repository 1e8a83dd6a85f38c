/*
 * Click listener that ignores clicks within intervalMillis of the last accepted one. With 500,
 * clicks at 1000 and 1400 ms run the action once. Rejected clicks do not reset the timer.
 */
package app.ui.util

import android.view.View

class DebounceClickListener(
    private val intervalMillis: Long,
    private var action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
