/*
 * Holds app update data plus a title with a fixed default.
 */
package com.lib.base_module

data class AppVersionBean(
    val created_at: String,
    val description: String,
    val url: String,
    val force: Boolean,
    val version: String,
)  {
    var title: String = "更新版本"
}
