/*
 * Hot-list row data; tagList is the only var, so its tags can be replaced after creation.
 */
package app.theater.item

import com.jz.jzdj.data.response.TheaterTagClass

data class TheaterHotItem(
    val imgUrl: String,
    val title: String,
    val numLabelTop: String,
    val numLabel: String,
    val theaterParentId: Int,
    val descrip: String?,
    val num: Int,
    var tagList: List<TheaterTagClass>
)
