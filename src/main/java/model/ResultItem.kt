package model

/**
 * One search hit as the result list shows it: [episodes] holds its (at most two) tag names and
 * [state] 2 means finished.
 */
data class ResultItem(
    val id: String,
    val cover: String,
    val title: String,
    val episodes: List<String>,
    val introduction: String?,
    val state: Int,
    val episodeCount: Int
)
