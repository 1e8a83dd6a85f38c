/*
 * Holds a type string beside a nullable theater and a nullable theme, neither of which is
 * required.
 */
package com.jz.jzdj.data.response

data class TabListTypeDataBean(
    val type: String,
    val theater: TabListTheaterBean?,
    val theme: TabListThemeBean?
)
