/*
 * Shows a horizontally scrollable row of tabs, each inflated from TheaterTabbarTabItemBinding in
 * one of three styles, and scrolls the selected tab toward the screen center. setTabs rebuilds the
 * row and the parallel lists tabs and tabViewBindings, starts Glide loads for each tab's selected
 * and unselected icons, then selects tab 0. setCurrentSelectedIndex restyles the old and new tab
 * from bitmaps cached on TabData. The Glide targets cache icons that arrive later and apply them
 * only if the tab's current selection still matches. Style 0 swaps the label for the image, style
 * 1 shows both, and style 2 is text only.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.image.AppHelper
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
import tab.TabClickListener
import ui.tab.TabData

/**
 * Theater tabBar指定tab到中间pos
 */
class TheaterTabLayout
    (context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private val layoutInflater = LayoutInflater.from(context)
    // The two label colors are used by styles 0 and 1; style 2 changes typeface and selected state
    // instead.
    private val selectedColor = Color.parseColor("#2E2E2E")
    private val unselectedColor = Color.parseColor("#999999")

    // Sole child of the scroll view; its wrap-content width lets the row grow past the screen and
    // be scrolled.
    private val tabsContainer: LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

    // -1 means no tab is selected, so the next setCurrentSelectedIndex has no previous tab to
    // restyle.
    private var selectedIndex = -1

    var viewPager: ViewPager2? = null

    // 0 (DEFAULT_TAB_STYLE), 1 or 2; any other value matches no branch, so views keep their
    // inflated state and get no label.
    var tabStyle: Int = 0

    // Parallel to tabViewBindings: entry i of each list belongs to the same tab, and both are
    // indexed by selectedIndex.
    private val tabs = ArrayList<TabData>()
    private val tabViewBindings = ArrayList<TheaterTabbarTabItemBinding>()

    constructor(context: Context) : this(context, null)

    init {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        addView(
            tabsContainer,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        selectedIndex = -1
    }

    // Starts a bitmap load for each non-null icon and prepares visibility first. Style 0 shows the
    // image view and hides the label if this tab is selected, style 1 shows both image and label,
    // and style 2 shows only the label.
    private fun bindTabIcon(binding: TheaterTabbarTabItemBinding, tab: TabData, index: Int) {
        if (tab.imgSelected != null) {
            when (tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    if (selectedIndex == index) {
                        (binding.tvTabLabel).visibility = INVISIBLE
                    }
                    (binding.ivTabImg).visibility = VISIBLE
                }

                1 -> {
                    (binding.ivTabImg01).visibility = VISIBLE
                    (binding.tvTabLabel01).visibility = VISIBLE
                }

                2 -> {
                    (binding.tvTabLabel02).visibility = VISIBLE
                }
            }
            // Each load gets its own target bound to this tab's index and binding, so a result is
            // only ever applied to its own tab's views.
            Glide.with(context).asBitmap().load(tab.imgSelected)
                .into(SelectedIconTarget(tab, this, index, binding))
        }

        if (tab.imgUnselected != null) {
            when (tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    if (selectedIndex == index) {
                        (binding.tvTabLabel).visibility = INVISIBLE
                    }
                    (binding.ivTabImg).visibility = VISIBLE
                }

                1 -> {
                    (binding.ivTabImg01).visibility = VISIBLE
                    (binding.tvTabLabel01).visibility = VISIBLE
                }

                2 -> {
                    (binding.tvTabLabel02).visibility = VISIBLE
                }
            }
            Glide.with(context).asBitmap().load(tab.imgUnselected)
                .into(UnselectedIconTarget(tab, this, index, binding))
        }
    }

    // Receives the selected-state icon. The bitmap is always cached on the TabData, but it is
    // shown now only if this tab is selected on arrival; otherwise setCurrentSelectedIndex shows
    // it later. Style 2 has no branch, so it only updates the cache.
    private class SelectedIconTarget(
        private val tabData: TabData,
        private val tabLayout: TheaterTabLayout,
        private val tabIndex: Int,
        private val binding: TheaterTabbarTabItemBinding
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            tabData.selectedBitmap = resource
            if (tabLayout.getCurrentSelectedIndex() == tabIndex) {
                when (tabLayout.tabStyle) {
                    DEFAULT_TAB_STYLE -> {
                        binding.tvTabLabel.visibility = View.GONE
                        binding.ivTabImg.visibility = View.VISIBLE
                        binding.ivTabImg.setImageBitmap(tabData.selectedBitmap)
                    }

                    1 -> {
                        binding.tvTabLabel01.visibility = View.VISIBLE
                        binding.ivTabImg01.visibility = View.VISIBLE
                        binding.ivTabImg01.setImageBitmap(tabData.selectedBitmap)
                    }
                }
            }
        }

        /**
         * On failure, if the tab is selected, the image view is hidden and the text label is shown instead.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (tabLayout.getCurrentSelectedIndex() != tabIndex) return
            when (tabLayout.tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    binding.tvTabLabel.visibility = View.VISIBLE
                    binding.ivTabImg.visibility = View.GONE
                }

                1 -> {
                    binding.tvTabLabel01.visibility = View.VISIBLE
                    binding.ivTabImg01.visibility = View.GONE
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    // Counterpart of SelectedIconTarget for the unselected icon: it is applied, and failures fall
    // back to the label, only while this tab is not the selected one.
    private class UnselectedIconTarget(
        private val tabData: TabData,
        private val tabLayout: TheaterTabLayout,
        private val tabIndex: Int,
        private val binding: TheaterTabbarTabItemBinding
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            tabData.unselectedBitmap = resource
            if (tabLayout.getCurrentSelectedIndex() != tabIndex) {
                when (tabLayout.tabStyle) {
                    DEFAULT_TAB_STYLE -> {
                        binding.tvTabLabel.visibility = View.GONE
                        binding.ivTabImg.visibility = View.VISIBLE
                        binding.ivTabImg.setImageBitmap(tabData.unselectedBitmap)
                    }

                    1 -> {
                        binding.tvTabLabel01.visibility = View.VISIBLE
                        binding.ivTabImg01.visibility = View.VISIBLE
                        binding.ivTabImg01.setImageBitmap(tabData.unselectedBitmap)
                    }
                }
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (tabLayout.getCurrentSelectedIndex() == tabIndex) return
            when (tabLayout.tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    binding.tvTabLabel.visibility = View.VISIBLE
                    binding.ivTabImg.visibility = View.GONE
                }

                1 -> {
                    binding.tvTabLabel01.visibility = View.VISIBLE
                    binding.ivTabImg01.visibility = View.GONE
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    // Replaces all tabs and ends by selecting index 0, so the list must not be empty.
    fun setTabs(style: Int, tabs: List<TabData>) {
        tabStyle = style
        tabsContainer.removeAllViews()
        tabViewBindings.clear()
        this.tabs.clear()
        // Reset before binding so the icon targets see no stale selection and
        // setCurrentSelectedIndex(0) always applies full selected styling without touching a
        // removed tab.
        selectedIndex = -1
        this.tabs.addAll(tabs)

        tabs.forEachIndexed { index, tab ->
            val tabBinding =
                TheaterTabbarTabItemBinding.inflate(
                    layoutInflater, tabsContainer, false
                )
            // Exactly one of the three containers is shown per style; the others remain hidden in
            // the inflated layout.
            when (tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    AppHelper.showView(tabBinding.flType)
                    AppHelper.hideView(tabBinding.llType01)
                    AppHelper.hideView(tabBinding.llType02)
                }

                1 -> {
                    AppHelper.hideView(tabBinding.flType)
                    AppHelper.showView(tabBinding.llType01)
                    AppHelper.hideView(tabBinding.llType02)
                }

                2 -> {
                    AppHelper.hideView(tabBinding.flType)
                    AppHelper.hideView(tabBinding.llType01)
                    AppHelper.showView(tabBinding.llType02)
                }
            }
            tabViewBindings.add(tabBinding)

            // The index captured here equals the tab's position in tabs and tabViewBindings.
            tabBinding.root.setOnClickListener(
                TabClickListener(
                    this, index
                )
            )

            when (tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    tabBinding.tvTabLabel.text = tab.label
                    bindTabIcon(tabBinding, tab, index)
                }

                1 -> {
                    tabBinding.tvTabLabel01.text = tab.label
                    bindTabIcon(tabBinding, tab, index)
                }

                2 -> {
                    tabBinding.tvTabLabel02.text = tab.label
                    bindTabIcon(tabBinding, tab, index)
                }
            }
            tabsContainer.addView(tabBinding.root)
        }

        // Called after every view has been added; in a row not yet laid out the tab widths are 0,
        // so no centering scroll happens here.
        setCurrentSelectedIndex(0)
    }

    fun getCurrentSelectedIndex(): Int {
        return selectedIndex
    }

    // Restyles the old and new tab, then scrolls the new one toward the screen center. tabIndex
    // must lie between 0 and the tab count minus one; repeating the current index returns without
    // restyling or scrolling.
    fun setCurrentSelectedIndex(tabIndex: Int) {
        if (tabIndex == selectedIndex) {
            return
        }

        //未选中
        if (selectedIndex != -1) {
            // Looked up by the still-old selectedIndex before it is overwritten below.
            val unselectedView = tabViewBindings[selectedIndex]
            val unselectedTab = tabs[selectedIndex]
            // Unselected look: gray at 14 sp, with the cached unselected icon shown if it has
            // loaded and the label otherwise.
            when (tabStyle) {
                DEFAULT_TAB_STYLE -> {
                    unselectedView.tvTabLabel.setTextColor(unselectedColor)
                    unselectedView.tvTabLabel.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 14f
                    )
                    if (unselectedTab.unselectedBitmap != null) {
                        unselectedView.tvTabLabel.visibility = GONE
                        unselectedView.ivTabImg.visibility = VISIBLE
                        unselectedView.ivTabImg.setImageBitmap(
                            unselectedTab.unselectedBitmap
                        )
                    } else {
                        unselectedView.tvTabLabel.visibility = VISIBLE
                        unselectedView.ivTabImg.visibility = GONE
                    }
                }

                1 -> {
                    unselectedView.tvTabLabel01.setTextColor(unselectedColor)
                    unselectedView.tvTabLabel01.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 14f
                    )
                    // Style 1 keeps the label visible in both branches and only toggles the image.
                    if (unselectedTab.unselectedBitmap != null) {
                        unselectedView.tvTabLabel01.visibility = VISIBLE
                        unselectedView.ivTabImg01.visibility = VISIBLE
                        unselectedView.ivTabImg01.setImageBitmap(
                            unselectedTab.unselectedBitmap
                        )
                    } else {
                        unselectedView.tvTabLabel01.visibility = VISIBLE
                        unselectedView.ivTabImg01.visibility = GONE
                    }
                }

                // Style 2 marks state only through typeface and the view's selected flag; its size
                // stays 14 sp in both states.
                2 -> {
                    unselectedView.tvTabLabel02.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 14f
                    )
                    unselectedView.tvTabLabel02.setTypeface(
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    )
                    unselectedView.tvTabLabel02.isSelected = false
                }
            }
        }

        // Updated before the restyling so icon targets arriving afterwards compare against the new
        // selection.
        selectedIndex = tabIndex

        //选中
        val selectedView = tabViewBindings[selectedIndex]
        val selectedTab = tabs[selectedIndex]
        // Selected look: dark color at 18 sp in style 0 and 16 sp in style 1. The selected icon
        // replaces the label in style 0 and sits beside it in style 1.
        when (tabStyle) {
            DEFAULT_TAB_STYLE -> {
                selectedView.tvTabLabel.setTextColor(selectedColor)
                selectedView.tvTabLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 18f
                )
                if (selectedTab.selectedBitmap != null) {
                    selectedView.tvTabLabel.visibility = GONE
                    selectedView.ivTabImg.visibility = VISIBLE
                    selectedView.ivTabImg.setImageBitmap(selectedTab.selectedBitmap)
                } else {
                    selectedView.tvTabLabel.visibility = VISIBLE
                    selectedView.ivTabImg.visibility = GONE
                }
            }

            1 -> {
                selectedView.tvTabLabel01.setTextColor(selectedColor)
                selectedView.tvTabLabel01.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 16f
                )
                if (selectedTab.selectedBitmap != null) {
                    selectedView.tvTabLabel01.visibility = VISIBLE
                    selectedView.ivTabImg01.visibility = VISIBLE
                    selectedView.ivTabImg01.setImageBitmap(selectedTab.selectedBitmap)
                } else {
                    selectedView.tvTabLabel01.visibility = VISIBLE
                    selectedView.ivTabImg01.visibility = GONE
                }
            }

            2 -> {
                selectedView.tvTabLabel02.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 14f
                )
                selectedView.tvTabLabel02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                selectedView.tvTabLabel02.isSelected = true
            }
        }

        // 将选中的tab滚动到中间
        val tabView = tabViewBindings[selectedIndex].root
        val tabWidth = tabView.width
        // A width of 0 means the tab has not been laid out yet, so centering is skipped.
        if (tabWidth != 0) {
            val scrollLocation = IntArray(2)
            tabView.getLocationOnScreen(scrollLocation)
            // Scrolling by -scrollX moves the tab's left edge on screen to (ScreenUtils.getScreenWidth() - tabWidth) /
            // 2. For example, with ScreenUtils.getScreenWidth() = 1080, width 200 and left 700: 880 / 2 - 700 = -260,
            // so the content scrolls 260 px and the tab's left edge ends at 440.
            val scrollX: Int = (ScreenUtils.getScreenWidth() - tabWidth) / 2 - scrollLocation[0]
            smoothScrollBy(-scrollX, 0)
        }
    }


    // Only style 0 has a name; styles 1 and 2 appear as plain literals throughout.
    companion object {
        // 默认tab样式
        const val DEFAULT_TAB_STYLE: Int = 0
    }
}
