/*
 * Activity-scoped holder that SpeedPopup fills with its menu items and selection callback; the
 * list is empty and the callback null until a popup sets them.
 */
package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.base_module.baseUI.BaseViewModel
import player.speed.menu.SpeedMenuItem

class SpeedViewModel: BaseViewModel() {
    var speedItems: List<SpeedMenuItem> = emptyList()
    var onRateSelected: ((SpeedRate) -> Unit)? = null

}
