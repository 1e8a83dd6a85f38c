package app.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Navigator adapter for tab screens whose title views and indicator are built from the adapter's
 * own activity, so they take no Context.
 */
abstract class TabNavigatorAdapter : CommonNavigatorAdapter() {

    abstract fun getTitleView(index: Int): IPagerTitleView

    abstract fun createIndicator(): IPagerIndicator

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = getTitleView(index)

    override fun getIndicator(context: Context): IPagerIndicator = createIndicator()
}
