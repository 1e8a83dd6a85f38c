/*
 * Carries a form_id and token pair as an immutable, keep-annotated data class with no defaults.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class BotBean(
    val form_id:String,
    val token:String
)
