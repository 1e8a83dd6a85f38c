package app.ui.press

import android.content.Context
import android.util.TypedValue

/**
 * Reads float attributes from the context's theme; an attribute the theme does not set reads 0.
 */
object ThemeAttrs {
    fun resolveFloat(context: Context, attr: Int): Float {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.float else 0f
    }
}
