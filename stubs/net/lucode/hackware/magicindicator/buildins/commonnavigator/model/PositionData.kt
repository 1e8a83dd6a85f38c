// Stand-in for MagicIndicator's PositionData: the bounds of one title in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(
    @JvmField var left: Int = 0,
    @JvmField var top: Int = 0,
    @JvmField var right: Int = 0,
    @JvmField var bottom: Int = 0
) {
    fun width(): Int = right - left

    fun height(): Int = bottom - top

    fun horizontalCenter(): Int = left + width() / 2
}
