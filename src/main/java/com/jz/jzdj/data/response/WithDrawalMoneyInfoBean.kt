/*
 * Withdrawal amount options kept in separate alipay and weixin lists, plus lines of rule text.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WithDrawalMoneyInfoBean(
    var alipay: List<WithDrawalMoneyInfo> = arrayListOf(),

    var weixin: List<WithDrawalMoneyInfo> = arrayListOf(),
    var rules: List<String> = arrayListOf()
)
