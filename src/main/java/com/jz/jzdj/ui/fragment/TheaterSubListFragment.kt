/*
 * Shows one theater category as a three-column grid where single theater items take one column and
 * theme rows span the full width, each theme holding its own inner list of theaters. Data comes
 * from this fragment's own view model, which is filled by refreshData at the end of initView and
 * by loadMoreData on pull-up. Scroll state and distance flow up into the view model shared with
 * the parent TheaterFragment. Cover and theme views report exposure events once attached, and
 * onResume reports the page view.
 */
package com.jz.jzdj.ui.fragment

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.databinding.FragmentTheaterSubListBinding
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.ObserverDispatcher
import com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel
import com.jz.jzdj.ui.viewmodel.TheaterViewModel
import app.callbacks.ViewModelObserver
import app.listeners2.SubListLockTouchListener
import app.listeners2.SubListObserver
import app.listeners2.SubListTouchListener
import app.theater.item.LoadMoreItem
import app.theater.item.TabListTheaterItem
import app.theater.item.TabListTheme
import app.listeners2.FragmentDataObserver
import app.image.PageSourceTracker
import app.image.AppHelper.dpToPx

class TheaterSubListFragment : BaseFragment<TheaterSubListViewModel, FragmentTheaterSubListBinding>(R.layout.fragment_theater_sub_list) {

    /**
     * Set true on any non-idle scroll state, including dragging and settling, and false only when
     * the list is idle.
     */
    var isScrolling: Boolean = false
    /**
     * Running sum of vertical scroll deltas in pixels, copied into
     * parentViewModel.observedTabIndex on every scroll and on resume.
     */
    var scrollDistance = 0

    // 与父 TheaterFragment 共享的 ViewModel
    val parentViewModel: TheaterViewModel by lazy {
        // Lazy, so the parent is resolved on first use after attachment; if the parent is not a
        // TheaterFragment the cast fails with an exception.
        ViewModelProvider(parentFragment as TheaterFragment).get(TheaterViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
        // 读取分类 id
        viewModel.theaterId = arguments?.getInt("arg_class_id") ?: throw IllegalStateException("error classId")
        binding.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.rv.let {
            // Three spans per row: with spans of 1 for theater items and 3 for everything else,
            // three theater items share a row while a theme or load-more row fills it alone.
            it.grid(3)
            (it.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A null models list makes the when fall to else, so the row gets the full 3
                    // spans.
                    return when (it.bindingAdapter.models?.get(position)) {
                        is TabListTheaterItem -> 1  // 小节目占3分之一
                        else -> 3  // 其他条目占满一行
                    }
                }
            }
            it.setup {
                addType<TabListTheaterItem>(R.layout.item_theater_tablist_normal_theater)
                addType<TabListTheme>(R.layout.item_theater_tablist_theme)
                addType<LoadMoreItem>(R.layout.layout_refresh_bottom)

                onBind {
                    // LoadMoreItem has no branch, so its row shows only the inflated layout with
                    // no data bound.
                    when (val item = getModel<Any>()) {
                        is TabListTheaterItem -> {
                            val binding = getBinding<ItemTheaterTablistNormalTheaterBinding>()
                            binding.theater = item
                            // 条目点击
                            binding.root.setOnClickListener(TheaterWaterfallClickListener(item, this@TheaterSubListFragment, this))
                            // 添加曝光埋点逻辑
                            item.expose.attach(binding.ivCover, viewLifecycleOwner.lifecycle) {
                                EventReporter.report("page_theater_cover_show", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                                    this.putParam(viewModel.theaterId, "classification_id")
                                    this.putParam(item.id, "theater_id")
                                    this.putParam(item.index, "position")
                                }
                            }
                        }
                        is TabListTheme -> {
                            val binding = getBinding<ItemTheaterTablistThemeBinding>()
                            binding.theme = item
                            bindThemeData(binding, item)
                            // 添加曝光埋点逻辑
                            item.expose.attach(binding.root, viewLifecycleOwner.lifecycle) {
                                EventReporter.report("page_theater_theme_show", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                                    this.putParam(item.themeId, "theme_id")
                                }
                            }
                        }
                    }
                }
            }
        }

        // 记录列表滚动状态与滚动距离，并同步给父页面
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Entering dragging and then settling gives two non-idle states in a row, so
                // isScrolling stays true until the idle state arrives.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                // Adds one on every scroll state change, starting from 0 when the value is null.
                parentViewModel.selectedTabIndex.value = (parentViewModel.selectedTabIndex.value ?: 0) + 1
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollDistance += dy
                // The sum of dy values can drift from the real offset; resetting at the top makes
                // it 0 whenever the list is back at its start. For example, deltas of 120, -50 and
                // -70 reach offset 0 and the sum ends at 0.
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    scrollDistance = 0
                }
                parentViewModel.observedTabIndex.value = scrollDistance
            }
        })

        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }

        // 初始化数据
        viewModel.refreshData()
    }

    override fun initObserver() {
        // All observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        parentViewModel.tabsLoading.observe(viewLifecycleOwner, SubListObserver(this, 0))
        parentViewModel.refreshTrigger.observe(viewLifecycleOwner, ViewModelObserver(16, this))

        viewModel.refreshing.observe(viewLifecycleOwner, FragmentDataObserver(5, this))
        viewModel.hasMore.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))
        viewModel.refreshedList.observe(viewLifecycleOwner, FragmentStateObserver(7, this))
        viewModel.moreList.observe(viewLifecycleOwner, SubListObserver(this, 1))
    }

    // 页面曝光埋点
    override fun onResume() {
        super.onResume()
        EventReporter.report("page_theater_classification_show", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
            this.putParam(viewModel.theaterId, "classification_id")
        }
        // When this tab becomes visible, the parent receives this list's own scroll distance
        // instead of keeping another tab's value.
        parentViewModel.bannerLoading.value = true
        // 同步当前列表的滚动距离
        parentViewModel.observedTabIndex.value = scrollDistance
    }

    /**
     * The inner adapter is stored on the theme, so when a theme row is bound again the existing
     * adapter is reused rather than built anew.
     */
    private fun bindThemeData(itemBinding: ItemTheaterTablistThemeBinding, theme: TabListTheme) {
        // Turned off so the inner list does not take part in the outer grid's nested scrolling.
        itemBinding.rvTheater.isNestedScrollingEnabled = false
        itemBinding.rvTheater.setOnTouchListener(SubListTouchListener(this))
        val adapter = theme.adapter
        if (adapter != null) {
            itemBinding.rvTheater.adapter = adapter
        } else {
            theme.adapter = itemBinding.rvTheater.setup {
                addType<TabListTheaterItem>(R.layout.item_theater_tablist_theme_theater)

                onBind {
                    // If the fragment's view is gone the lifecycle is null and the item is left
                    // unbound, which avoids attaching exposure tracking to a dead lifecycle.
                    viewLifecycleOwnerLiveData.value?.lifecycle?.let { lifecycle ->
                        val themeTheaterBinding = getBinding<ItemTheaterTablistThemeTheaterBinding>()
                        // 每行展示 3 个条目
                        themeTheaterBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                            // Splits the value from ScreenUtils.getScreenWidth(), minus 24dp, into three equal widths
                            // so three items fill a row. If ScreenUtils.getScreenWidth() gives 1080 and dpToPx(24f)
                            // gives 72, each item is (1080 - 72) / 3 = 336 px wide.
                            width = ((ScreenUtils.getScreenWidth() - dpToPx(24f)) / 3).toInt()
                        }
                        val theater = getModel<TabListTheaterItem>()
                        themeTheaterBinding.theater = theater
                        // 添加曝光埋点逻辑
                        theater.expose.attach(themeTheaterBinding.ivCover, lifecycle) {
                            EventReporter.report("page_theater_theme_theater_show", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                                this.putParam(theme.themeId, "theme_id")
                                this.putParam(theater.id, "theater_id")
                                // Position is 1-based from the adapter position, so the first
                                // theater in a theme reports 1.
                                this.putParam(modelPosition + 1, "position")
                            }
                        }
                        themeTheaterBinding.root.setOnClickListener(ViewClickListener(theater, theme, this, 1))
                        // A touch listener is set on each inner item as well as on the inner
                        // RecyclerView.
                        themeTheaterBinding.root.setOnTouchListener(SubListLockTouchListener(this@TheaterSubListFragment))
                    }
                }
            }
        }
        // The models are assigned on every bind, including when the cached adapter is reused, so
        // the row always shows this theme's theaters.
        itemBinding.rvTheater.bindingAdapter.models = theme.theaters
    }

}
