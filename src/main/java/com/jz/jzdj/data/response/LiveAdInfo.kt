/*
 * Mutable live ad figures: follower and watch counts plus two type codes, each defaulting to 0.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class LiveAdInfo(
    var live_author_follower_count: Int = 0,
    var pro_type: Int = 0,
    var live_watch_count: Int = 0,
    var sdk_bidding_type: Int = 0,
)
