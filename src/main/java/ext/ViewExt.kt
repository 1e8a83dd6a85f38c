package ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

// View and size helpers in extension form.

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/** This many dp in pixels. */
fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** This many dp in whole pixels (truncated). */
fun Int.intDpToPx(): Int = toFloat().dpToPx().toInt()

/** This many dp in whole pixels (truncated). */
fun Int.dp2px(): Int = intDpToPx()

/** This many dp in pixels. */
val Float.px: Float
    get() = dpToPx()

/** VISIBLE when [visible], else GONE. */
fun View.setViewVisible(visible: Boolean) {
    if (visible) showView() else hideView()
}

/** Loads [url] (or a resource id) into this view. */
fun android.widget.ImageView.loadImage(url: Any?) = bindingadapter.ImageBindingAdapter.loadImage(this, url)

/** The dimension resource [id] in whole pixels. */
fun android.content.Context.getDimenPixelSize(@androidx.annotation.DimenRes id: Int): Int =
    resources.getDimensionPixelSize(id)
