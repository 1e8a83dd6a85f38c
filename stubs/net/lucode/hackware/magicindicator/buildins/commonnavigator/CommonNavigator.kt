// Stand-in for MagicIndicator's CommonNavigator: lays out the adapter's title views in a row (all
// equal width in adjust mode, otherwise in a horizontal scroller) with the adapter's indicator
// behind them, and moves selection and colours as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    /** In adjust mode the titles share the width equally and do not scroll. */
    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (attached) build()
        }

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            if (attached) build()
        }
    }

    private var attached = false
    private var titleContainer: LinearLayout? = null
    private var indicator: IPagerIndicator? = null
    private var selected = 0
    private val positions = ArrayList<PositionData>()

    override fun onAttachToMagicIndicator() {
        attached = true
        build()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }

    private fun build() {
        removeAllViews()
        positions.clear()
        val adapter = adapter ?: return
        val count = adapter.getCount()
        val frame = FrameLayout(context)
        val titles = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        titleContainer = titles
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            if (title is View) {
                val params = if (isAdjustMode) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                titles.addView(title, params)
            }
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            frame.addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        frame.addView(titles, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (isAdjustMode) {
            addView(frame, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            // This scroller is never moved to keep the selected title in view, while the library's
            // CommonNavigator scrolls to follow the pager when the titles overflow.
            val scroller = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
            scroller.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(scroller, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (selected >= count) selected = 0
        applySelection()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val titles = titleContainer ?: return
        positions.clear()
        for (i in 0 until titles.childCount) {
            val v = titles.getChildAt(i)
            positions.add(PositionData(v.left, v.top, v.right, v.bottom))
        }
        indicator?.onPositionDataProvide(positions)
        indicator?.onPageSelected(selected)
    }

    private fun titleAt(index: Int): IPagerTitleView? = titleContainer?.getChildAt(index) as? IPagerTitleView

    private fun applySelection() {
        val count = titleContainer?.childCount ?: 0
        for (i in 0 until count) {
            if (i == selected) titleAt(i)?.onSelected(i, count) else titleAt(i)?.onDeselected(i, count)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val count = titleContainer?.childCount ?: 0
        if (count == 0) return
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Titles are told leftToRight = true whichever way the pager moves, unlike the library,
        // which reports the real scroll direction.
        if (positionOffset > 0f && position + 1 < count) {
            // Moving from position to position + 1.
            titleAt(position)?.onLeave(position, count, positionOffset, true)
            titleAt(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        selected = position
        indicator?.onPageSelected(position)
        applySelection()
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }
}
