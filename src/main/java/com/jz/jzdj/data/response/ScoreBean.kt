/*
 * Response holder carrying a single integer score, zero when absent.
 */
package com.jz.jzdj.data.response

data class ScoreBean(
    val score: Int = 0
)
