// Stand-in for MagicIndicator's IPagerIndicator: the view drawn under the titles that follows the
// pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    /** The bounds of every title, left to right, in the navigator's coordinates. */
    fun onPositionDataProvide(dataList: List<PositionData>)
}
