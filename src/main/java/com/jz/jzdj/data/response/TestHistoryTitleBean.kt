/*
 * Wraps a mutable title as a list item whose getItemType always returns 2.
 */
package com.jz.jzdj.data.response

import adapter.ItemEntity

data class TestHistoryTitleBean(
    var title: String
) : ItemEntity {

    override fun getItemType(): Int {
        return 2
    }
}
