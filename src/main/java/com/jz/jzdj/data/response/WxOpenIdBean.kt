/*
 * Carries one openid string, which is empty when not given.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WxOpenIdBean(
    var openid: String = ""
)
