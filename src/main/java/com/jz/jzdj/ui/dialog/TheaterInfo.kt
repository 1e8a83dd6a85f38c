package com.jz.jzdj.ui.dialog

import g7.c_2
import java.io.Serializable

/**
 * score is text; ScoreEntity.totalScore returns 0 when it does not parse.
 */
@c_2
data class TheaterInfo(val theaterId: Int, val score: String, val num: Int) : Serializable
