/*
 * Hosts the home screen: a two-page ViewPager2 (history at index 0, recommend at index 1) linked
 * to a TabLayout. initView fills tabTitles and then calls refData. refData builds the adapter, the
 * mediator, a tab style listener and, after a post, a PageChangeCallback. Before rebuilding, it
 * detaches or unregisters the previous mediator, listener and callback. The VideoFragment created
 * for the recommend page is kept in videoFragment, so run, the touch handler and event handlers
 * can reach it. Event-bus messages can jump to the recommend page or rebuild the pager, and a left
 * swipe on the recommend page opens the current video in ShortVideoActivity2.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import attach.RecyclerAttachListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.htdj.R
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentHomeVideoAllBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.MainAdapter
import com.lib.base_module.baseUI.BaseViewModel
import app.ad.AppUtils2
import event.WatchEvent
import eventpkg.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shortvideo.playback.VideoPlayItem
import ui.tab.TabVisibility
import app.image.PageSourceTracker
import app.image.AppHelper.intDpToPx
import utils.recyclerView
import kotlin.math.pow
import kotlin.math.sqrt

class HomeVideoAllFragment : BaseFragment<BaseViewModel, FragmentHomeVideoAllBinding>(R.layout.fragment_home_video_all),
    MainAdapter.PositionCallback {
    
    companion object {
        const val HISTORY_TAB_INDEX = 0
    }
    
    /**
     * Tab labels in page order; getItemCount reads its size, so it must be filled before refData
     * runs.
     */
    var tabTitles : ArrayList<String>? = null
    /**
     * Called by PageChangeCallback with each newly selected page index, before it restyles the
     * header.
     */
    var pageChangeListener: ((Int) -> Unit)? = null
    /**
     * Recommend page instance, set by createFragment or picked up from the child fragments in
     * refData.
     */
    var videoFragment:VideoFragment?=null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeCallback: PageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Acts only while the recommend page (index 1) is showing; on the history page the call does
     * nothing.
     */
    override fun run() {
        if(binding.pager.currentItem == 1){
            // Reset the recommend list's ad placement counters and refresh it
            videoFragment?.let { fragment ->
                fragment.adDrawCount = 0
                fragment.adFeedCount = 1
                fragment.itemCount = 0
                fragment.binding.refreshLayout.autoRefresh()
            }
        }

    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHomePageWatchEvent(event: WatchEvent) {
        // Jumps to the recommend page without animation; any exception is printed instead of being
        // thrown to the event bus.
        try {
            binding.pager.setCurrentItem(1, false)
        }catch (throwable: Exception){
            throwable.printStackTrace()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePersonalizeContentStatus(event: EventMessage<Any>) {
        // Only code 1117 rebuilds the pager; every other code is ignored.
        when (event.code) {
            1117 -> {
                refData()
            }
        }
    }

    fun refData() {
        // Reuses a VideoFragment already attached as a child when the field is still null, so the
        // field is set even before the new adapter creates one.
        if (videoFragment == null) videoFragment = childFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment =
                when (position) {
                    // Position 0 is the history page; every other position creates a new
                    // VideoFragment and stores it in the field.
                    HISTORY_TAB_INDEX -> HomeVideoHistoryFragment()
                    else -> {
                        val fragment = VideoFragment()
                        this@HomeVideoAllFragment.videoFragment = fragment
                        fragment
                    }
                }
            // A null title list gives zero pages.
            override fun getItemCount(): Int = tabTitles?.size ?: 0
        }

        // Detaches the previous mediator so repeated refData calls leave only one link between the
        // tabs and the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.customView = TextView(requireContext()).apply {
                text = tabTitles?.get(position)
            }
        }.also { it.attach() }

        // Removes the earlier listener so styles are not applied twice after a rebuild.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The colour scheme follows the pager's current page, not the tab passed in:
                    // dark text and a purple indicator on history, white text and indicator
                    // otherwise.
                    if(binding.pager.currentItem == HISTORY_TAB_INDEX){
                        binding.tabLayout.setSelectedTabIndicator(
                            ContextCompat.getDrawable(AppUtils2.getAppContext(), R.drawable.shape_d286ff_4)
                        )
                        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#D286FF"))
                        (tab?.customView as TextView).apply {
                            setTextColor(Color.parseColor("#333333"))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }else{
                        binding.tabLayout.setSelectedTabIndicator(
                            ContextCompat.getDrawable(AppUtils2.getAppContext(), R.drawable.shape_white_3)
                        )
                        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"))
                        (tab?.customView as TextView).apply {
                            setTextColor(Color.parseColor("#FFFFFF"))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Unselected tabs drop to 18sp and normal weight, against 20sp bold for the
                    // selected tab, using the same colour choice by current page.
                    if(binding.pager.currentItem == HISTORY_TAB_INDEX){
                        (tab?.customView as TextView).apply {
                            setTextColor(Color.parseColor("#333333"))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            typeface = Typeface.DEFAULT
                        }
                    }else{
                        (tab?.customView as TextView).apply {
                            setTextColor(Color.parseColor("#FFFFFF"))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            typeface = Typeface.DEFAULT
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }.also { tabSelectedListener = it });
        // The home screen opens on the recommend page.
        binding.pager.setCurrentItem(1, false)
        // Posted so the callback is registered on a later pass of the main thread, after the new
        // adapter and selection above. The old callback is removed first, so repeated calls leave
        // one registered.
        binding.pager.post {
            pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = PageChangeCallback(this@HomeVideoAllFragment)
            binding.pager.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    override fun initData() {

    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        immersionBar.titleBar(binding.tabLayout).init()
        binding.ivSearch.setOnClickListener {
            SearchActivity.Launcher.launch()
        }
        // Index 0 labels the history page and index 1 the recommend page, which matches the
        // positions createFragment uses.
        tabTitles = ArrayList<String>();
        tabTitles!!.add("在看剧")
        tabTitles?.add("推荐")
        
        refData()
        binding.pager.recyclerView?.addOnAttachStateChangeListener(RecyclerAttachListener())

        // A left swipe on the recommend page opens the current video in the short video player
        binding.pager.recyclerView?.setOnTouchListener(object : View.OnTouchListener {
            // (-1, -1) means no gesture start has been recorded yet.
            var lastTouchPoint = Point(-1, -1)
            var swiping = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // While TabVisibility.visible is true, every touch passes through untouched.
                if(TabVisibility.visible.value == true){
                    return false
                }
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        // The first DOWN or MOVE records the start point. The swipe is armed only
                        // if the pager's RecyclerView shows page 1 (recommend) completely.
                        if(lastTouchPoint.x == -1 && lastTouchPoint.y == -1){
                            val rv = v as RecyclerView
                            val lm = rv.layoutManager as LinearLayoutManager
                            val last = lm.findLastCompletelyVisibleItemPosition();
                            swiping = last == 1
                            lastTouchPoint.set(x, y)
                        }else{
                            if(!swiping) return false
                            val dx = x - lastTouchPoint.x
                            val dy = y - lastTouchPoint.y
                            // Straight-line distance from the start point; for example, start
                            // (500, 800) and now (440, 830) give dx = -60, dy = 30 and about 67
                            // px, which triggers if 40dp converts to less than that.
                            val distance = sqrt((dx).toDouble().pow(2.0) + (dy).toDouble().pow(2.0))
                            if(dx < 0 && distance > intDpToPx(40)){
                                // Continues only when the recommend list's item at currentPosition
                                // is a VideoPlayItem. Only itemType 0 with a non-null
                                // recommendBean launches and reports.
                                videoFragment?.takeIf { fragment -> fragment.adapter?.models?.get(fragment.currentPosition) is VideoPlayItem }
                                    ?.run {
                                    val item = adapter?.models?.get(currentPosition) as VideoPlayItem
                                    if(item.itemType == 0){
                                        val bean = (item as VideoPlayItem).recommendBean
                                        if (bean != null) {
                                            ShortVideoActivity2.Launcher.launch(bean.parent_id, 25, bean.title, bean.material_id.toString())
                                            EventReporter.report(
                                                "immersion_play_enter",
                                                PageSourceTracker.getFirstPageSource(),
                                                ActionType.EVENT_TYPE_SHOW,
                                            ) {
                                                putParam(bean.parent_id, "parent_id")
                                            }
                                        }
                                    }
                                }
                                // Disarms after the threshold is crossed, whether or not a launch
                                // happened, so one gesture opens at most one player; UP or CANCEL
                                // resets it.
                                swiping = false
                            }
                        }
                        // Always returns false, so the pager keeps receiving events and paging
                        // still works.
                        return false
                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        lastTouchPoint.set(-1, -1)
                        swiping = false
                        return false
                    }
                }
                return false
            }
        });
    }

    /**
     * offset 0 leaves the header fully shown; offset 1 makes it transparent and moves it down by
     * 4dp. For example, 0.5 gives alpha 0.5 and half of 4dp in pixels.
     */
    fun applyHeaderOffset(offset: Float, hide: Boolean) {
        binding.tabLayout.alpha = 1 - offset
        binding.ivSearch.alpha = 1 - offset
        val density = intDpToPx(4)
        binding.tabLayout.translationY = density * offset
        binding.ivSearch.translationY = density * offset
        // INVISIBLE keeps the search icon's layout space while it is hidden.
        binding.ivSearch.visibility = if(hide) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        // super runs first, so BaseFragment records the resume time and page source before the
        // status bar and saturation changes.
        super.onResume()
        setStatusBarNavColorMode(false)
        val activity = requireActivity()
        SaturationManager.restoreNormalSaturation(activity)
    }
}
