/*
 * pay_type defaults to "alipay"; data holds an optional WxVipPayBean, null by default.
 */
package com.jz.jzdj.data.response.member


data class VipPayBean(
    val pay_type: String = "alipay",
    val order_sn: String,
    val ali_pay_param:String,
    var data:WxVipPayBean?=null
)
