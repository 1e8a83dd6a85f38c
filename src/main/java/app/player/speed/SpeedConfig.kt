/*
 * Holds the playback rate used on long press, the default rate and the rates offered in the menu.
 * DEFAULT sets long press to 2.0X and the default to 1.0X, and lists five menu rates from 2.0X
 * down to 0.5X.
 */
package app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedRate

data class SpeedConfig(
    val longPressSpeedRate: SpeedRate,
    val defaultSpeedRate: SpeedRate,
    val speedMenu: List<SpeedRate>,
) {
    companion object {
        val DEFAULT = SpeedConfig(
            longPressSpeedRate = SpeedRate(2f, "2.0X"),
            defaultSpeedRate = SpeedRate(1f, "1.0X"),
            speedMenu = listOf(
                SpeedRate(2f, "2.0X"),
                SpeedRate(1.5f, "1.5X"),
                SpeedRate(1.25f, "1.25X"),
                SpeedRate(1f, "1.0X"),
                SpeedRate(0.5f, "0.5X"),
            ),
        )
    }
}
