package com.jz.jzdj.data.response

/**
 * One entry of a theater's `up_config` (its update plan): [num] episodes are released each day at
 * [theater_parent_update_time], given in seconds after midnight.
 */
data class UpConfig(
    val theater_parent_update_time: Long? = null,
    val num: Int = 0
)
