/*
 * Immutable row data; every field except descrip is non-null and required.
 */
package app.theater.item

data class LikeItem(
    val imgUrl: String,
    val title: String,
    val numLabel: String,
    val theaterParentId: Int,
    val descrip: String?,
    val num: Int
)
