/*
 * Disables the score view while a score operation runs and enables it again when it finishes, so
 * taps are ignored meanwhile.
 */
package app.listeners

import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.TheaterDetailActivity

class TheaterDetailScoreListener(
    private val activity: TheaterDetailActivity
) : ScoreUseCase.ScoreListener {
    override fun onStart() {
        activity.binding.tvScore.isEnabled = false
    }

    override fun onFinish() {
        activity.binding.tvScore.isEnabled = true
    }
}
