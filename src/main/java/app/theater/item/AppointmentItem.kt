/*
 * Immutable row data: id, imgUrl and theaterParentId are required; the other texts default to
 * null.
 */
package app.theater.item

data class AppointmentItem(
    val id: Int,
    val imgUrl: String?,
    val title: String? = null,
    val numLabel: String? = null,
    val theaterParentId: Int,
    val introduction: String? = null,
    val label1: String? = null,
    val label2: String? = null,
)
