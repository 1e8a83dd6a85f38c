package dialog

import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.dialog.NewVideoDialog

/**
 * Locks both score views (the star and its label) while a score request runs so neither can be tapped twice.
 */
class NewVideoScoreListener(private val dialog: NewVideoDialog) : ScoreUseCase.ScoreListener {

    override fun onStart() {
        dialog.binding.ivStar.isEnabled =false
        dialog.binding.tvScore.isEnabled = false
    }

    /**
     * Must follow every onStart, otherwise both buttons stay disabled.
     */
    override fun onFinish() {
        dialog.binding.ivStar.isEnabled = true
        dialog.binding.tvScore.isEnabled = true
    }
}
