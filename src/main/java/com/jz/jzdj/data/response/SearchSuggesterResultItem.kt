/*
 * One search suggestion holding its text and a highlight string, both nullable.
 */
package com.jz.jzdj.data.response

data class SearchSuggesterResultItem(
    val text: String?,
    val highlight: String?,
)
