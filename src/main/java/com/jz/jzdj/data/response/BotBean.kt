package com.jz.jzdj.data.response

import kotlinpkg.KeepAnnotation

/**
 * Both fields are non-null and have no defaults, so both must be supplied.
 */
@KeepAnnotation
data class BotBean(
    val form_id:String,
    val token:String
)
