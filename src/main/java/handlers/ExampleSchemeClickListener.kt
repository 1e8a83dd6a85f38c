package handlers

import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity

/**
 * A click on one of the debug page's example entries: its text is put into the matching input,
 * the web url field for type 1 and the route field for type 2, ready for the jump buttons.
 */
class ExampleSchemeClickListener(
    private val type: Int,
    private val activity: DebugActivity,
    private val example: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val input = if (type == 1) activity.binding.etWeb else activity.binding.etScheme
        input.setText(example.text)
    }
}
