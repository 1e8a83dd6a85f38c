/*
 * A ViewPager2 page-change callback whose three overrides each throw NullPointerException, so any
 * scroll, selection or scroll-state event it receives ends in that exception.
 */
package com.jz.jzdj.ui.binding

import androidx.viewpager2.widget.ViewPager2

class BindToViewPager2Callback: ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {
        throw NullPointerException()
    }
}
