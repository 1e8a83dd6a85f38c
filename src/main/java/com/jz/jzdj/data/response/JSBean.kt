/*
 * Pairs an integer code with an untyped, nullable payload that defaults to null.
 */
package com.jz.jzdj.data.response

data class JSBean(
    val code: Int = 0,
    val data: Any? = null,
)
