package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/** The price of unlocking a whole theater, and the goods id its order is created with. */
@KeepAnnotation
data class TheaterDetailUnlockPrice(
    val price: String = "",
    val good_id: Int = 0
)
