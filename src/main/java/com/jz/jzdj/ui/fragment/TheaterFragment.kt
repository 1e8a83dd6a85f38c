/*
 * Runs the theater screen: a search entry, an auto-playing banner carousel, a two-page hot list
 * pager, and a bar that slides up to resume the last played show. initView wires the clicks and
 * the banner adapter. initData asks the view model for banner and tab config. initObserver
 * subscribes to view model LiveData through observer classes that are given this fragment. Pull to
 * refresh, a click on uiContainerLayout and run all start over by writing Unit to refreshTrigger.
 * showBottom and resetBottom share bottomShown, bottomView and bottomJob: one slides the bar and
 * content up, and the other slides them back and, unless recovering, clears that state.
 */
package com.jz.jzdj.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.htdj.R
import com.jz.jzdj.app.util.SaturationManager
import app.theater.item.TheaterBannerItem
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.databinding.ItemTheaterBannerBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.ObserverDispatcher
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.TheaterViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import requestpkg.LoadingState
import ext.setDebouncedClickListener
import utils.recyclerView
import ext.dp2px
import app.image.AppHelper.dpToPx
import app.image.AppHelper.hideView
import app.image.AppHelper.showView
import app.listeners2.DelayedTask
import app.listeners2.FragmentDataObserver
import app.listeners2.ShowViewRunnable
import app.listeners2.TheaterFragmentCallback
import app.listeners2.TheaterSwitchObserver
import app.pager.CustomRecycleViewNotScrolledListener
import ui.tab.TabData

class TheaterFragment : BaseFragment<TheaterViewModel, FragmentTheaterBinding>(R.layout.fragment_theater),
    MainAdapter.PositionCallback {

    /**
     * TheaterTabsAdapter.createFragment appends every sub-list page it builds, and onDestroyView
     * empties the list.
     */
    @JvmField
    val subFragments = ArrayList<TheaterSubListFragment>()

    var refreshPending = false
    /**
     * Becomes true on the first showBottom call with a non-zero id. After that, showBottom(0)
     * shows the bar again. resetBottom(false) sets it back to false.
     */
    var bottomShown = false
    /**
     * Set inside the showBottom coroutine to the bar's root view. resetBottom does nothing while
     * this is null.
     */
    var bottomView: View? = null
    /**
     * resetBottom cancels this so a pending delayed show cannot slide the bar up after it was put
     * away.
     */
    var bottomJob: Job? = null
    override fun initView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.marqueeView.setOnItemClickListener(TheaterFragmentCallback(this))
        // Opens search with an empty keyword extra.
        binding.contentLayout.setDebouncedClickListener {
            val context = requireContext()
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("key_keywords", "")
            context.startActivity(intent)
        }
        // 轮播图
        getBannerPager().apply {
            // 轮播样式与指示器配置
            setAutoPlay(true)
            setPageMargin(12.dp2px())
            setRevealWidth(0, 0)
            setIndicatorStyle(BannerViewPager.INDICATOR_ROUND_RECT)
            setIndicatorSlideMode(4)
            setIndicatorSliderGap(6.dp2px())
            setIndicatorHeight(6.dp2px())
            setIndicatorGravity(BannerViewPager.INDICATOR_CENTER)
            setIndicatorSliderWidth(6.dp2px(), 12.dp2px())
            setIndicatorMargin(28.dp2px(), 0, 28.dp2px(), 12.dp2px())
            // Each banner page binds the item layout through data binding and gives the cover a
            // click listener that holds the item and its 0-based position.
            val adapter: BaseBannerAdapter<TheaterBannerItem> = object : BaseBannerAdapter<TheaterBannerItem>() {
                override fun bindData(
                    holder: BaseViewHolder, data: TheaterBannerItem, position: Int
                ) {
                    // 使用DataBindingUtil绑定item布局
                    val itemBinding = DataBindingUtil.bind<ItemTheaterBannerBinding>(holder.itemView)
                    // If no binding is returned, the page is left without data or a click
                    // listener.
                    itemBinding?.let {
                        it.setBanner(data)
                        // 处理点击事件
                        it.ivCover.setOnClickListener(TheaterBannerClickListener(this@TheaterFragment, data, position))
                    }
                }

                override fun getLayoutId(viewType: Int): Int = R.layout.item_theater_banner
            }
            setAdapter(adapter)
            // Inside apply, this is the pager, so the pager observes the view lifecycle and uses
            // it. Auto play therefore follows the view, not the fragment. create() runs last,
            // after the adapter and every setting above are in place.
            val viewLifecycle = viewLifecycleOwner.lifecycle
            viewLifecycle.addObserver(this)
            setLifecycleRegistry(viewLifecycle)
            create()
        }

        // Expands the app bar without animation and writes refreshTrigger, the same two steps as
        // the uiContainerLayout click.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.appBarLayout.setExpanded(true, false)
            viewModel.refreshTrigger.value = Unit
        }
        // Opens the hot top route and passes the current sub-pager page, 0 or 1, as
        // extras_intent_type.
        binding.noticeText.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/app/theater/hot/top")
                .withInt("extras_intent_type", binding.subPager.currentItem)
                .navigation()
        }
        val pagerChild = binding.viewPager.recyclerView
        // recyclerView may be null, so the listener is attached only when the inner
        // RecyclerView exists.
        pagerChild?.addOnAttachStateChangeListener(CustomRecycleViewNotScrolledListener())
        binding.uiContainerLayout.setDebouncedClickListener {
            binding.appBarLayout.setExpanded(true, false)
            viewModel.refreshTrigger.value = Unit
        }
    }

    /**
     * Stale sub-list pages of a destroyed view are dropped here, and the tabs adapter refills the
     * list when it builds pages again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subFragments.clear()
    }

    /**
     * Undoes the saturation set in onResume. The isAdded check matters because requireActivity
     * throws when there is no activity.
     */
    override fun onStop() {
        if (isAdded) {
            SaturationManager.restoreNormalSaturation(requireActivity())
        }
        super.onStop()
    }

    /**
     * initObserver watches bannerLoading, banner, tabsLoading and tabsConfig for what follows
     * these calls.
     */
    override fun initData() {
        viewModel.loadTheaterBannerConfig()
        viewModel.loadTheaterTabsConfig()
    }

    override fun initObserver() {
        // Observed with the view lifecycle as owner, so these observers end with the view.
        viewModel.tabsLoading.observe(viewLifecycleOwner, FragmentDataObserver(3, this))
        viewModel.bannerLoading.observe(viewLifecycleOwner, ObserverDispatcher(this, 11))
        viewModel.banner.observe(viewLifecycleOwner, ChangeObserver(4, this))
        // The two tab entries line up with the two fixed pages of subPager built below.
        binding.subTabLayout.setTabs(
            1,
            arrayListOf(
                TabData(
                    "热播榜",
                    R.mipmap.ic_tab_hot_checked,
                    R.mipmap.ic_tab_hot_unchecked
                ),
                TabData(
                    getString(R.string.tab_hot),
                    R.mipmap.ic_tab_recommend_checked,
                    R.mipmap.ic_tab_recommend_unchecked
                )
            )
        )
        // A fixed two-page adapter. Each TheaterHotFragment receives its page index under the
        // position argument. A cache size of 2 keeps both page views out of recycling.
        binding.subPager.adapter = object : FragmentStateAdapter(this) {
            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                recyclerView.setItemViewCacheSize(2)
                super.onAttachedToRecyclerView(recyclerView)
            }

            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment = TheaterHotFragment().apply {
                arguments = Bundle().apply { putInt("position", position) }
            }
        }
        //禁用左右滑动
        binding.subPager.isUserInputEnabled = false

        viewModel.tabsConfig.observe(viewLifecycleOwner, TheaterSwitchObserver(DEFAULT_TAB, this))

        viewModel.selectedTabIndex.observe(viewLifecycleOwner, TheaterObserver(DEFAULT_TAB, this))
        viewModel.lastPlayInfo.observe(viewLifecycleOwner, TheaterSwitchObserver(1, this))
        viewModel.bottomViewEvent.observe(viewLifecycleOwner, TheaterObserver(1, this))
    }

    /**
     * Does nothing until isPrepared. autoRefreshAnimationOnly shows only the refresh header and
     * does not call the refresh listener, so the reload is started here directly by writing
     * refreshTrigger.
     */
    override fun run() {
        if (!isPrepared) return
        if (viewModel.bannerLoading.value == true) {
            binding.smartRefreshLayout.autoRefreshAnimationOnly()
            binding.appBarLayout.setExpanded(true, false)
            viewModel.refreshTrigger.value = Unit
        }
    }

    // 收起底部续播栏
    fun resetBottom(recovery: Boolean) {
        // Returns at once when no bar is shown, so a second call does nothing.
        val bottomView = bottomView ?: return
        // Cancels a show that is still waiting for resume or its 600 ms delay.
        bottomJob?.cancel()

        // The bar and the content both return to translation 0 over 500 ms, undoing the -79dp
        // shift from showBottom. The end action receives the bar and this fragment.
        bottomView.animate()
            .translationY(0f)
            .setDuration(500)
            .withEndAction(DelayedTask(0, bottomView, this))
            .start()
        binding.uiContainerLayout
            .animate()
            .translationY(0f)
            .setDuration(500)
            .start()
        // With recovery true the state is kept. For example, after showBottom(5) then
        // resetBottom(true), a later showBottom(0) brings the bar back.
        if (!recovery) {
            bottomShown = false
            this.bottomView = null
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }

    /**
     * The layout's banner view is used only with TheaterBannerItem data in this class.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBannerPager() = binding.bannerViewPager as BannerViewPager<TheaterBannerItem>
    /**
     * INVISIBLE hides the refresh layout but keeps its space while the loading layer and header
     * image show.
     */
    override fun showCustomLoading(setting: LoadingState) {
        showView(binding.rootLayout)
        binding.smartRefreshLayout?.visibility = View.INVISIBLE
        binding.headerImage.setImageResource(R.drawable.loading_main_tab_theater)
    }

    /**
     * Every event report in this class uses this key as both the page and the source.
     */
    override fun getCacheKey(): String {
        return "page_theater"
    }

    /**
     * Clearing the drawable drops the loading image once the content is visible again.
     */
    override fun dismissCustomLoading(setting: LoadingState) {
        hideView(binding.rootLayout)
        showView(binding.smartRefreshLayout)
        binding.headerImage.setImageDrawable(null)
    }

    // 展示底部续播栏，id 为 0 时延迟展示且不上报
    fun showBottom(id: Int) {
        // An id of 0 never sets bottomShown. So showBottom(0) only works after an earlier non-zero
        // call that no resetBottom(false) has cleared.
        if (id != 0) {
            bottomShown = true
        }
        if (bottomShown) {
            binding.lastPlayBottomLayout.setItem(viewModel.lastPlayInfo.value)
            // launchWhenResumed holds the animation until the fragment is resumed. The job is kept
            // so resetBottom can cancel it.
            bottomJob = lifecycleScope.launchWhenResumed {
                bottomView = binding.lastPlayBottomLayout.root
                if (id == 0) {
                    delay(600)
                }
                val root = binding.lastPlayBottomLayout.root
                // The bar and uiContainerLayout both move up by 79dp over 500 ms so they stay
                // aligned. ShowViewRunnable runs as the animation starts.
                root
                    .animate()
                    .translationY(dpToPx(-79f))
                    .setDuration(500)
                    .withStartAction(ShowViewRunnable(root, this@TheaterFragment))
                    .start()
                binding.uiContainerLayout
                    .animate()
                    .translationY(dpToPx(-79f))
                    .setDuration(500)
                    .start()
                if (id != 0) {
                    // The same id is sent as both theater_id and element_id.
                    EventReporter.report("page_theater_last_watch_view", getCacheKey(), ActionType.EVENT_TYPE_SHOW) {
                        putParam(id, "theater_id")
                        putParam("show", "action")
                        putParam(getCacheKey(), "page")
                        putParam("last_watch_theater", "element_type")
                        putParam(id, "element_id")
                    }
                }
            }
        }
    }

    /**
     * Applies the saturation that onStop restores, reports theater_show on every resume, and asks
     * the view model to check the last played info that lastPlayInfo observers receive.
     */
    override fun onResume() {
        super.onResume()
        SaturationManager.setLayerSaturation(requireActivity().window, true)
        setStatusBarNavColorMode(true, true)
        EventReporter.report("theater_show", getCacheKey(), ActionType.EVENT_TYPE_SHOW) {}
        viewModel.checkLastPlayInfo()
    }
}
