package app.ad.player

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.ui.activity.shortvideo.HandleNotExpressFeedCanNotScrollListener

/**
 * The countdown of a detail-page feed ad that may not be swiped past for a while: each second
 * its label shows the seconds left ("5s", "4s", ...); at the end the label is cleared and the
 * ad's shake view ([AdViewBuilder.shakeView]) is shown.
 */
abstract class SlideCountdownTimer(millis: Long) : CountDownTimer(millis, 1000) {

    /** The holder's countdown label. */
    abstract val label: TextView?

    override fun onTick(millisUntilFinished: Long) {
        label?.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        label?.text = ""
        AdViewBuilder.shakeView?.visibility = View.VISIBLE
    }
}

/** Countdown of the detail-page feed image ad. */
class FeedCountdownTimer(
    private val holder: AdViewBuilder.FeedImageHolder,
    private val listener: HandleNotExpressFeedCanNotScrollListener,
    millis: Long
) : SlideCountdownTimer(millis) {
    override val label: TextView?
        get() = holder.durationText
}

/** Countdown of the detail-page feed live ad. */
class LiveCountdownTimer(
    private val holder: AdViewBuilder.LiveHolder,
    private val listener: HandleNotExpressFeedCanNotScrollListener,
    millis: Long
) : SlideCountdownTimer(millis) {
    override val label: TextView?
        get() = holder.durationText
}

/** Countdown of the detail-page feed video ad. */
class VideoCountdownTimer(
    private val holder: AdViewBuilder.FeedVideoHolder,
    private val listener: HandleNotExpressFeedCanNotScrollListener,
    millis: Long
) : SlideCountdownTimer(millis) {
    override val label: TextView?
        get() = holder.durationText
}
