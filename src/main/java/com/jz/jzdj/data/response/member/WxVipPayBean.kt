/*
 * Holds WeChat Pay order parameters as strings; every field is nullable, so readers must handle
 * absent values.
 */
package com.jz.jzdj.data.response.member

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class WxVipPayBean(
    val appid: String?,
    val packageValue: String?,
    val sign: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val paySign: String?
)
