package toastpkg

import android.widget.Toast
import toaststyle.ToastHandler

/** One toast: its text, how long it stays and, optionally, its own style. */
class ToastParams {
    @JvmField
    var text: CharSequence? = null

    /**
     * Toast.LENGTH_SHORT / Toast.LENGTH_LONG, or a time in milliseconds; -1 (the default) picks
     * the length from the text.
     */
    @JvmField
    var duration: Int = -1

    /** The style of this toast; null uses ToastUtil.handler. */
    @JvmField
    var style: ToastHandler? = null

    internal fun toastLength(): Int = when {
        duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG -> duration
        duration > 2000 -> Toast.LENGTH_LONG
        duration > 1 -> Toast.LENGTH_SHORT
        // Long texts stay longer.
        else -> if ((text?.length ?: 0) > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    }
}
