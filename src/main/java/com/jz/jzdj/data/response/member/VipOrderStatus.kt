package com.jz.jzdj.data.response.member

import g7.c_2

/**
 * An instance built without arguments reports is_success as false.
 */
@c_2
data class VipOrderStatus(var is_success: Boolean = false)
