package model

/** One search suggestion: the title offered, and the part of it the server marked as matching. */
data class SearchSuggestBean(
    val keyword: String,
    val highlight: String
)
