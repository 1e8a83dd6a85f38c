/*
 * Holds only the widget reward dialog content in a required data field.
 */
package com.jz.jzdj.data.response

data class JSWidgetRewardBean(
    val data: JSWidgetRewardDialogBean,
)
