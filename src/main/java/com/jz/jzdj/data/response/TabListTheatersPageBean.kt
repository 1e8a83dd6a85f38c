/*
 * Pairs a nullable list of TabTheaterBean items with an is_end flag.
 */
package com.jz.jzdj.data.response

data class TabListTheatersPageBean(
    val list: List<TabTheaterBean>?,
    var is_end: Boolean
)
