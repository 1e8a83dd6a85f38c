/*
 * A serializable tab for an inclusive range of zero-based indexes, labelled with one-based
 * numbers.
 */
package com.jz.jzdj.data

import tab.TabItem
import java.io.Serializable

data class SectionTab(val start: Int, val end: Int): TabItem, Serializable {
    fun `in`(index: Int): Boolean {
        return index in start..end
    }

    override fun label(): String {
        // start 0 and end 9 give "1-10"; start 4 and end 4 give just "5".
        return if (start == end) "${end + 1}" else "${start + 1}-${end + 1}"
    }
}
