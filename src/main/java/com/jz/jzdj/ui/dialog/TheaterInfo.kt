package com.jz.jzdj.ui.dialog

import java.io.Serializable

/**
 * Serializable theater record; score is text, parsed to a float by ScoreEntity.totalScore.
 */
data class TheaterInfo(val theaterId: Int, val score: String, val num: Int) : Serializable
