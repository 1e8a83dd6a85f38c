/*
 * A serializable tab item whose label is the string it was built with, empty by default.
 */
package com.jz.jzdj.data

import tab.TabItem
import java.io.Serializable

data class UpdateTab(val label: String = ""): TabItem, Serializable {
    override fun label(): String {
        return label
    }
}
