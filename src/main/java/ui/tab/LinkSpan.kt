/*
 * Clickable text span that passes clicks to an optional listener and draws in a configurable hex
 * color without an underline.
 */
package ui.tab

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan : ClickableSpan() {
    var listener: ClickListener? = null
    var color: String = "#6E8ECD"

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, so the two lines below override
        // its color and underline.
        super.updateDrawState(ds)
        // The color must be a string that Color.parseColor accepts, such as #RRGGBB, or drawing
        // throws.
        ds.color = Color.parseColor(color)
        ds.isUnderlineText = false
    }

    interface ClickListener {
        fun onClick(v: View)
    }
}
