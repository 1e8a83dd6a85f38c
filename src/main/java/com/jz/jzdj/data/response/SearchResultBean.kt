/*
 * Search response holding matched results and separately recommended results, both nullable.
 */
package com.jz.jzdj.data.response

data class SearchResultBean(
    var list:List<SearchResultItem>?,
    var recommend_data:List<SearchResultItem>?,
)
