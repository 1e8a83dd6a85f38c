/*
 * Response holder for the search history list, empty by default.
 */
package com.jz.jzdj.data.response

data class SearchHistoryBean(
    var list: List<SearchHistoryItem> = ArrayList()
)
