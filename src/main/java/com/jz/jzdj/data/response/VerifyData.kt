package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * Answer of the code checks (sms/verify, email/verify): whether the code was right.
 */
@KeepAnnotation
data class VerifyData(
    val is_valid: Boolean = false
)
