/*
 * One sign list entry; info and updated_at may be null.
 */
package com.jz.jzdj.data.response

data class SignListBean(
    val id: Int,
    val type : Int,
    val title: String,
    val online: Int,
    val info: List<SignListInfoBean>? = null,
    val updated_at:String?
)
