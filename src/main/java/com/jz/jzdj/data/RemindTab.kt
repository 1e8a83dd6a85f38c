/*
 * A serializable tab item whose label is a fixed string, with a Chinese default.
 */
package com.jz.jzdj.data

import tab.TabItem
import java.io.Serializable

data class RemindTab(val label: String = "推荐"): TabItem, Serializable {
    override fun label(): String {
        return label
    }
}
