package bindingadapter

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Binding adapters for the selected / visible / enabled state of views, called by the generated
 * bindings. A null value counts as false.
 */
object SelectedBindingAdapter {

    @JvmStatic
    fun setSelected(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }

    @JvmStatic
    fun bindSelected(view: View, selected: Boolean?) = setSelected(view, selected)

    @JvmStatic
    fun setIsSelected(view: View, selected: Boolean?) = setSelected(view, selected)

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun visible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = visible(view, visible)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) = visible(view, visible)

    @JvmStatic
    fun bindShown(view: View, shown: Boolean?) = visible(view, shown)

    @JvmStatic
    fun setUiVisible(view: View, visible: Boolean?) = visible(view, visible)

    /** GONE when [gone] is true, else VISIBLE. */
    @JvmStatic
    fun setUiGone(view: View, gone: Boolean?) = visible(view, gone != true)

    /** Clips the view to a rounded rectangle of [radiusDp] dp corners. */
    @JvmStatic
    fun setCornerRadius(view: View, radiusDp: Float) {
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.resources.displayMetrics)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
