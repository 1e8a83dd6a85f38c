/*
 * Groups an order_sn string with an Int parent id and a Boolean flag.
 */
package com.jz.jzdj.data.response.member


data class PayResultBean(val theater_parent_id:Int,val order_sn:String,val is_bool:Boolean)
