/*
 * Builds the default toast view in code. ToastUtil finds it by the android.R.id.message id to set
 * the text, places it with gravity(), and keeps the interface's zero offsets and margins.
 */
package toaststyle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

/** White text on a rounded dark box, centred on the screen. */
class DefaultToastHandler : ToastHandler {

    override fun createView(context: Context): View {
        val metrics = context.resources.displayMetrics
        // Converts dp to pixels with the display density; for example, 24 dp at density 3 gives 72
        // px.
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
        return TextView(context).apply {
            id = android.R.id.message
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            val h = dp(24f).toInt()
            val v = dp(16f).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                setColor(0xB3000000.toInt())
                cornerRadius = dp(10f)
            }
        }
    }

    override fun gravity(): Int = Gravity.CENTER
}
