package com.jz.jzdj.data.response.member

import g7.c_2

/**
 * pay_type defaults to "alipay", and data stays null unless it is set.
 */
@c_2
data class VipPayBean(
    val pay_type: String = "alipay",
    val order_sn: String,
    val ali_pay_param:String,
    var data:WxVipPayBean?=null
)
