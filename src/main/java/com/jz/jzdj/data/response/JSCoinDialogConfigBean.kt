/*
 * Wraps coin dialog content with an integer type; neither field has a default.
 */
package com.jz.jzdj.data.response

data class JSCoinDialogConfigBean(
    val type: Int,
    val data: JSCoinDialogContentBean
)
