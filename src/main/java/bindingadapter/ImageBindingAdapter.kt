package bindingadapter

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading for the generated bindings and the pages: Glide, tied to the view's context.
 * A placeholder or error of null or 0 means none; [radiusDp] rounds the corners after a centre crop.
 */
object ImageBindingAdapter {

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        view: ImageView,
        url: Any?,
        placeholder: Int? = null,
        radiusDp: Int? = null,
        error: Int? = null
    ) {
        var options = RequestOptions()
        if (placeholder != null && placeholder != 0) options = options.placeholder(placeholder)
        if (error != null && error != 0) options = options.error(error)
        options = if (radiusDp != null && radiusDp > 0) {
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), Resources.getSystem().displayMetrics
            ).toInt()
            options.transform(CenterCrop(), RoundedCorners(px))
        } else {
            options.centerCrop()
        }
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /** A theater cover: loaded like any other image. */
    @JvmStatic
    fun coverSrc(view: ImageView, url: Any?, placeholder: Int?, radiusDp: Int?, error: Int?) =
        loadImage(view, url, placeholder, radiusDp, error)
}
