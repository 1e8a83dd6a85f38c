/*
 * Click listener that runs the action only when more than the interval, converted to milliseconds,
 * has passed since the last accepted click.
 */
package app.ui.state

import android.view.View
import java.util.concurrent.TimeUnit

class ThrottleClickListener(
    private val intervalValue: Long,
    private val timeUnit: TimeUnit,
    private var action: (View) -> Unit
) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click through for any ordinary interval.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > timeUnit.toMillis(intervalValue)) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
