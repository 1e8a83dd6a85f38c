/*
 * Theme row with a mutable, nullable theater list and its own ExposureHelper by default.
 */
package app.theater.item

import app.exposure.ExposureHelper
import com.drake.brv.BindingAdapter

data class TabListTheme(
    val themeId: Int,
    val title: String?,
    val desc: String?,
    val bgImg: String?,
    val theaters: MutableList<TabListTheaterItem>?,
    val expose: ExposureHelper = ExposureHelper(),
) {
    /**
     * Declared in the body, so equals and copy skip it; null until set.
     */
    var adapter: BindingAdapter? = null
}
