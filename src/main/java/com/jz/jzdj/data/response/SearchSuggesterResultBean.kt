/*
 * Response holder for search suggestions, a nullable list of suggester items.
 */
package com.jz.jzdj.data.response

data class SearchSuggesterResultBean(
    var list:List<SearchSuggesterResultItem>?,
)
