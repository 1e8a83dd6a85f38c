package app.theater.item

import app.exposure.ExposureHelper
import com.drake.brv.BindingAdapter

data class TabListThemeVM(
    val themeId: Int,
    val title: String?,
    val desc: String?,
    val bgImg: String?,
    val theaters: MutableList<TabListTheaterItemVM>?,
    val expose: ExposureHelper? = null,
) {
    var adapter: BindingAdapter? = null
}
