/*
 * Mutable holder for the speed guide view and tip view, plus an integer mode, starting null and
 * zero.
 */
package player.speed.menu

import com.jz.jzdj.app.player.speed.SpeedGuideView
import com.jz.jzdj.app.player.speed.SpeedTipView

class SpeedOverlayState {
    var guideView: SpeedGuideView? = null
    var tipView: SpeedTipView? = null
    var mode: Int = 0
}
