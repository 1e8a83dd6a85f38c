/*
 * Keeps the home header in step with the ViewPager2 page. It first forwards the selected index to
 * the fragment's pageChangeListener, then restyles the search icon, the top view, the tab
 * indicator and both tab labels. Page 0 gets dark text, a purple indicator and a hidden search
 * icon. Any other page gets white text and a white indicator, with the search icon shown. The
 * selected tab is set to 20sp bold and the other to 18sp normal. It needs both tabs to already
 * hold TextView custom views, which refData's mediator sets before registering this callback.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.jz.htdj.R
import app.ad.AppUtils2

class PageChangeCallback(val fragment: HomeVideoAllFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.pageChangeListener?.invoke(position)
        // Only index 0 counts as the history page; every other index takes the recommend styling.
        if (position == 0) {
            fragment.binding.ivSearch.visibility = View.GONE
            // topView is hidden on both pages.
            fragment.binding.topView.visibility = View.GONE
            fragment.binding.tabLayout.setSelectedTabIndicator(
                ContextCompat.getDrawable(AppUtils2.getAppContext(), R.drawable.shape_d286ff_4)
            )
            fragment.binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#D286FF"))
            (fragment.binding.tabLayout.getTabAt(0)?.customView as TextView).apply {
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                typeface = Typeface.DEFAULT_BOLD
            }
            (fragment.binding.tabLayout.getTabAt(1)?.customView as TextView).apply {
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                typeface = Typeface.DEFAULT
            }
        }else{
            fragment.binding.ivSearch.visibility = View.VISIBLE
            fragment.binding.topView.visibility = View.GONE
            fragment.binding.tabLayout.setSelectedTabIndicator(
                ContextCompat.getDrawable(AppUtils2.getAppContext(), R.drawable.shape_white_3)
            )
            fragment.binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"))
            (fragment.binding.tabLayout.getTabAt(1)?.customView as TextView).apply {
                setTextColor(Color.parseColor("#FFFFFF"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                typeface = Typeface.DEFAULT_BOLD
            }
            (fragment.binding.tabLayout.getTabAt(0)?.customView as TextView).apply {
                setTextColor(Color.parseColor("#FFFFFF"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                typeface = Typeface.DEFAULT
            }
        }
    }
}
