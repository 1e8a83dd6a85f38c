/*
 * One search-history entry holding the searched text, empty by default.
 */
package com.jz.jzdj.data.response

data class SearchHistoryItem(
    var search_str: String = "",
)
