/*
 * Immutable sign info for one account; the glory counts default to zero, and list may be null.
 */
package com.jz.jzdj.data.response

data class SignInfoBean(
    val account_id: Int,
    val species: Int,
    val reg_time: String,
    val date_time: Long,
    val which_day: Int = 0,
    val glory_one: Int = 0,
    val glory_two: Int = 0,
    val glory_three: Int = 0,
    val glory_four: Int = 0,
    val list : List<SignListBean>? = null
)
