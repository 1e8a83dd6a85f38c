/*
 * Immutable banner data; id and imgUrl are required, the rest are nullable.
 */
package app.theater.item

data class TheaterBannerItem(
    val id: Int,
    val imgUrl: String,
    val scheme: String?,
    val title: String?,
    val target_id: String?,
    val type: Int?,
)
