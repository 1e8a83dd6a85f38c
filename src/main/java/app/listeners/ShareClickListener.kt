package app.listeners

import android.view.View
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter

/**
 * Click on the recommend page's end-of-drama panel. Kind 2 is its "watch" action: the panel's
 * video goes to the adapter's action listener (which opens the player at the next episode) and
 * the panel is closed. Other kinds do nothing.
 */
class ShareClickListener(
    private val kind: Int,
    private val adapter: VideoRecommendAdapter,
    private val panel: VideoRecommendAdapter.IntroductionPanel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 2) return
        panel.video?.let { adapter.actionListener?.onVideoClick(it) }
        adapter.hideIntroduction()
    }
}
