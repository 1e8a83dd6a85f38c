package ext

import android.view.View
import app.ui.util.DebounceClickListener

/**
 * Sets a click listener that ignores further clicks for 500 ms after an accepted one.
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(500L, action))
}
