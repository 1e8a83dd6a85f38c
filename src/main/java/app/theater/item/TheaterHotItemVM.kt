package app.theater.item

import com.jz.jzdj.data.response.TheaterTagClass

data class TheaterHotItemVM(
    val imgUrl: String,
    val title: String,
    val numLabelTop: String,
    val numLabel: String,
    val theater_parent_id: Int,
    val descrip: String?,
    val num: Int,
    var tagList: List<TheaterTagClass>
)
