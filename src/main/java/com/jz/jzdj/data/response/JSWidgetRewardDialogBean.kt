/*
 * Same field shape as JSCoinDialogContentBean: coin, three required strings, nullable remark.
 */
package com.jz.jzdj.data.response

data class JSWidgetRewardDialogBean(
    val coin: Int,
    val title: String,
    val buttonTitle: String,
    val subButtonTitle: String,
    val remark: String?
)
