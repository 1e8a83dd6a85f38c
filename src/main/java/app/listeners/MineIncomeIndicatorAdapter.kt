/*
 * Builds the tab strip for MineIncomeActivity. Titles are read from the shared Ref when asked for,
 * an indicator drawable marks the selected tab, and each title passes clicks to
 * PageTabClickListener with its index and 1 as the third argument. Unlike the like-it adapter, it
 * sets only the two colors on its title views.
 */
package app.listeners

import app.image.AppHelper
import app.indicator.TabNavigatorAdapter
import com.blankj.utilcode.util.Utils
import com.jz.htdj.R
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MineIncomeIndicatorAdapter(
    val titles: Ref.ObjectRef<ArrayList<String>>,
    val activity: MineIncomeActivity
) : TabNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.element.size
    }

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // The indicator draws shape_f4670d_30 at 22 by 4 dp.
        indicator.setDrawableHeight(AppHelper.dpToPx(4f))
        indicator.setDrawableWidth(AppHelper.dpToPx(22f))
        indicator.setIndicatorDrawable(
            ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.shape_f4670d_30
            )
        )
        indicator.setMode(2)
        return indicator
    }

    override fun getTitleView(index: Int): ColorTransitionPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(activity)
        // The colors are given as ARGB ints, and the title view blends between them as the pages
        // scroll.
        colorTransitionPagerTitleView.setNormalColor(-0x777778)
        colorTransitionPagerTitleView.setSelectedColor(-0x1000000)
        colorTransitionPagerTitleView.setText(titles.element.get(index))
        colorTransitionPagerTitleView.setOnClickListener(
            PageTabClickListener(
                activity,
                index,
                1
            )
        )
        return colorTransitionPagerTitleView
    }
}
