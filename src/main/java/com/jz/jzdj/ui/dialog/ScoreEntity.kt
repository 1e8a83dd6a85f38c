/*
 * Holds one theater's score data and decides whether the viewer may comment. An existing score
 * allows it; otherwise watched time must reach the configured mark point.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.MarkConfig
import java.io.Serializable

data class ScoreEntity(val theater: TheaterInfo, val score: Int = 0, val watchedDuring: Int) :
    Serializable {

    fun canComment(): Boolean {
        if (score > 0) {
            return true
        }
        val markConfig = ConfigPresenter.getConfig()?.mark_config ?: MarkConfig(1, 20)
        return watchedDuring >= markConfig.point
    }

    fun totalScore(): Float {
        return try {
            // A score string that is not a number gives 0f instead of throwing.
            theater.score.toFloat()
        } catch (e: Exception) {
            0f
        }
    }
}
