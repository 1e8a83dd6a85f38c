/*
 * Keeps a TheaterTabLayout's selected tab in step with a ViewPager2 by passing each newly selected
 * page index to setCurrentSelectedIndex.
 */
package com.jz.jzdj.ui.binding

import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.ui.view.TheaterTabLayout

class TabLayoutPageCallback(private val tabLayout: TheaterTabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // This only evaluates the field, so scroll progress and scroll state have no effect on the
        // tab layout.
        tabLayout
    }

    override fun onPageSelected(position: Int) {
        tabLayout.setCurrentSelectedIndex(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout
    }
}
