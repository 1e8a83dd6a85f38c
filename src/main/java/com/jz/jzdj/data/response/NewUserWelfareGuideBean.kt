/*
 * Welfare guide data: a show flag and coin value, hidden and zero by default.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class NewUserWelfareGuideBean(
    var is_show: Boolean = false,
    var coin_val: Int = 0,
)
