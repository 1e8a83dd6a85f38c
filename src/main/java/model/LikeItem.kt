package model

/** One "you may like" entry shown when a search finds nothing; [chapterSize] is its episode text. */
data class LikeItem(
    val id: String,
    val cover: String,
    val title: String,
    val chapterSize: String
)
