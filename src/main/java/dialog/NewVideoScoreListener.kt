package dialog

import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.dialog.NewVideoDialog

/**
 * Locks both dialog buttons while a score request runs so neither can be tapped twice.
 */
class NewVideoScoreListener(private val dialog: NewVideoDialog) : ScoreUseCase.ScoreListener {

    override fun onStart() {
        dialog.binding.scoreButton.isEnabled =false
        dialog.binding.cancelButton.isEnabled = false
    }

    /**
     * Must follow every onStart, otherwise both buttons stay disabled.
     */
    override fun onFinish() {
        dialog.binding.scoreButton.isEnabled = true
        dialog.binding.cancelButton.isEnabled = true
    }
}
