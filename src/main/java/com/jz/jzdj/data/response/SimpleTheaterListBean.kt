/*
 * Pairs a page of SimplePageTheaterBean items with a total; both default to empty or zero.
 */
package com.jz.jzdj.data.response

data class SimpleTheaterListBean(
    var list: List<SimplePageTheaterBean> = mutableListOf(),
    var total: Int = 0
)
