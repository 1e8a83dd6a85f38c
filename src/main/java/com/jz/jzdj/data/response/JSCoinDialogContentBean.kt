/*
 * Coin amount plus dialog texts; only remark may be null, the rest are required.
 */
package com.jz.jzdj.data.response

data class JSCoinDialogContentBean(
    val coin: Int,
    val title: String,
    val buttonTitle: String,
    val subButtonTitle: String,
    val remark: String?
)
