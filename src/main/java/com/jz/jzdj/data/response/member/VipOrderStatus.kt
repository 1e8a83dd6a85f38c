/*
 * Holds one is_success flag, which stays false unless set otherwise.
 */
package com.jz.jzdj.data.response.member


data class VipOrderStatus(var is_success: Boolean = false)
