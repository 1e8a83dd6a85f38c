package com.jz.jzdj.data.response

import kotlinpkg.KeepAnnotation

/**
 * scheme is nullable and stays null unless set, so readers must check.
 */
@KeepAnnotation
data class PushData(
    var scheme: String? = null
)
