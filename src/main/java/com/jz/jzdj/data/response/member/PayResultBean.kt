package com.jz.jzdj.data.response.member

import g7.c_2

/**
 * None of the three fields has a default, so each must be supplied when constructing.
 */
@c_2
data class PayResultBean(val theater_parent_id:Int,val order_sn:String,val is_bool:Boolean)
