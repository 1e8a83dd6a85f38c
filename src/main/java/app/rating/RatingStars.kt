/*
 * Shows one rating star from the rating layout and swaps its image between the empty, half and
 * full drawables given at construction.
 */
package app.rating

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jz.htdj.R

class RatingStars(private val emptyResId: Int, private val halfResId: Int, private val fullResId: Int) : RatingItem {

    var container: ViewGroup? = null

    fun inflate(context: Context): ViewGroup {
        val container = View.inflate(context, R.layout.rating, null) as ViewGroup
        this.container = container
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return container
    }

    /**
     * Needs inflate() to have run first, because container is read with !!. States 0, 1 and 2
     * select the empty, half and full images, and any other value leaves the image unchanged.
     */
    override fun setState(state: Int) {
        val image = container!!.findViewById<ImageView>(R.id.iv_star)
        when (state) {
            0 -> image.setImageResource(emptyResId)
            1 -> image.setImageResource(halfResId)
            2 -> image.setImageResource(fullResId)
        }
    }
}
