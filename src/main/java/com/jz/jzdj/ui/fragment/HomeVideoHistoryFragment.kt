/*
 * Shows the home watch-history tab: a horizontal row of recently watched dramas, a vertical list
 * of collected dramas and a three-column recommendation grid, all inside one refresh layout.
 * initView sets up the three adapters. initObserver pushes the view model's LiveData into those
 * adapters and into the refresh layout's refresh and load-more states. reloadData asks for fresh
 * history and collections and runs on every onResume, on pull-to-refresh and on error retry. A tap
 * on an item in any list opens ShortVideoActivity2 with the drama's parent id and 3, then reports
 * a play-enter event and a click event for that list.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ext.setDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.jz.htdj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
import com.jz.jzdj.databinding.ItemHistoryRecommendBinding
import com.jz.jzdj.databinding.ItemHomeContentBinding
import com.jz.jzdj.databinding.ItemTheaterRecentlyWatchBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel
import app.image.PageSourceTracker
import app.image.AppHelper.dpToPx
import com.drake.brv.utils.bindingAdapter
import ext.setGridLayout
import ext.setLinearLayout
import com.drake.brv.utils.setup
import requestpkg.LoadStatus
import app.navigation.NavigationCallback2
import toastpkg.ToastUtil

class HomeVideoHistoryFragment :
    BaseFragment<HomeVideoHistoryViewModel, FragmentHomeVideoHistoryBinding>(R.layout.fragment_home_video_history) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getCacheKey(): String = "page_history_drama"


    /**
     * Refreshes only history and collections; recommendations get no request here, so their lists
     * and states change only through what the view model publishes.
     */
    fun reloadData() {
        viewModel.historyRefresh()
        viewModel.collectRefresh()
    }

    /**
     * Left empty because the first load comes from onResume, which calls reloadData.
     */
    override fun initData() {}

    /**
     * Left empty, so no loading state is drawn while requests run.
     */
    override fun showLoadingUi() {}

    override fun initView() {
        super.initView()
        // The debounced listener reports a record-page show and a view-all click before it routes
        // to "/app/mineHistory".
        binding.tvTheaterAll.setDebouncedClickListener {
            EventReporter.report(
                "record_page_show",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_SHOW,
                { putParam("mine", "from") })
            EventReporter.report(
                "home_watch_total_click",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                { putParam("home_watch", "from") })


            ARouter.getInstance().build("/app/mineHistory").navigation()
        }
        // The status view gets a dark background, a go-to-theater button label and an
        // empty-history image, and showErrorUi reuses it.
        binding.statusView.mStatusConfig.let {
            it.backgroundColor = "#0D0E10".toColorInt()
            it.buttonTextRes = R.string.mine_likeit_go_theater
            it.imageResId = R.mipmap.icon_home_history_empty
        }

        binding.refresh.setRefreshFooter(CommonLoadMoreFooter(requireContext(), true))
        //历史纪录
        binding.rvRecentlyWatch.setLinearLayout(RecyclerView.HORIZONTAL).setup {
            this.addType<SimpleTheaterBean>(R.layout.item_theater_recently_watch)
            onBind {
                // 视图生命周期不可用时不绑定
                viewLifecycleOwnerLiveData.value?.lifecycle ?: return@onBind
                getBinding<ItemTheaterRecentlyWatchBinding>().apply {
                    // For example, with a 1080 px screen at density 3, dpToPx(45f) gives 135,
                    // (1080 - 135) / 3.4 = 277.9, and toInt truncates that to 277 px. About 3.4
                    // cards fit across, so the row shows it can scroll.
                    root.updateLayoutParams<ViewGroup.LayoutParams> {
                        // 宽度：(屏幕宽度 - 45dp)/3.4
                        width = (ScreenUtils.getScreenWidth() - dpToPx(45f)).div(3.4).toInt()
                    }
                    setItem(getModel<SimpleTheaterBean>())
                }
            }
            // modelPosition is read when the tap happens, so the item matches the current models
            // even after the list has changed.
            onClick(R.id.root) {
                val item = getModel<SimpleTheaterBean>(modelPosition)
                ShortVideoActivity2.Launcher.launch(
                    item.theater_parent_id,
                    3,
                    title = item.title
                )
                // The play-enter event is sent after the launch call and carries "other" as the
                // source, the item's num and the drama id.
                EventReporter.report(
                    "immersion_play_enter",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW,
                    {
                        putParam("other", "from")
                        putParam(item.num, "episode_num")
                        item?.let {
                            putParam(it.theater_parent_id, "shortplay_id")
                        }
                    })
                EventReporter.report(
                    "home_watch_record_click",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    {
                        item?.let {
                            putParam(it.theater_parent_id, "shortplay_id")
                        }
                    })
            }
        }
        //收藏
        binding.rvCollect.setLinearLayout().setup {
            addType<SimpleTheaterBean>(R.layout.item_home_content)
            onBind {
                val homeBinding = getBinding<ItemHomeContentBinding>()
                val item = getModel<SimpleTheaterBean>()
                homeBinding.setTheater(item)
                // class2 can be null, so tagList may be null; isNullOrEmpty covers both null and
                // empty.
                val tagList = item.class2?.map { it.name }

                if (tagList.isNullOrEmpty()) {
                    homeBinding.tagContainer.visibility = View.GONE
                } else {
                    // At most three tags are shown: five tags give subList(0, 3), and two tags
                    // give subList(0, 2).
                    val displayTags = tagList.subList(0, if (tagList.size < 3) tagList.size else 3)
                    homeBinding.tagContainer.tags = displayTags
                    homeBinding.tagContainer.visibility = View.VISIBLE
                }

                // 进度：观看至10集
                val ss = "观看至${item.current_num}集"
                // Next, the total line reads total when is_over is 2 and num otherwise, so a drama
                // that is still updating shows its num field.
                homeBinding.tvNum.text = ss
                // 总集数：更新中·共6集/已完结·共6集
                homeBinding.tvHasUpdate.text = if (item.is_over == 2) "已完结·共${item.total} 集" else "更新中·共${item.num}集"

                // Forces the pending data-binding expressions to run now, so a recycled row shows
                // the new item straight away instead of on a later frame.
                homeBinding.executePendingBindings()
            }
            // Collection rows listen on layout_root rather than root, but they launch and report
            // the same way as history rows, with a collect-specific click event.
            onClick(R.id.layout_root) {
                val item = getModel<SimpleTheaterBean>(modelPosition)
                ShortVideoActivity2.Launcher.launch(
                    item.theater_parent_id,
                    3,
                    title = item.title
                )
                EventReporter.report(
                    "immersion_play_enter",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW,
                    {
                        putParam("other", "from")
                        putParam(item.num, "episode_num")
                        item?.let {
                            putParam(it.theater_parent_id, "shortplay_id")
                        }
                    })
                EventReporter.report(
                    "home_watch_collect_click",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    {
                        item?.let {
                            putParam(it.theater_parent_id, "shortplay_id")
                        }
                    })
            }

        }
        //推荐
        binding.rvRecommend.setGridLayout(3).setup {
            // Recommendation items use parent_id where the other two lists use theater_parent_id.
            addType<RecommendVideoBean>(R.layout.item_history_recommend)
            onBind {
                val item = getModel<RecommendVideoBean>()
                val vb: ItemHistoryRecommendBinding = getBinding()
                vb.setVideo(item)
                // Unlike collection rows, both states here show total, and the only difference is
                // the finished or updating label.
                vb.num.text = "${if (item.is_over == 2) "已完结·共" else "更新中·共"}${item.total}集"
                vb.executePendingBindings()
            }
            onClick(R.id.root) {
                val item = getModel<RecommendVideoBean>(modelPosition)
                ShortVideoActivity2.Launcher.launch(
                    item.parent_id,
                    3,
                    title = item.title
                )
                EventReporter.report(
                    "immersion_play_enter",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW,
                    {
                        putParam("other", "from")
                        putParam(item.num, "episode_num")
                        item?.let {
                            putParam(it.parent_id, "shortplay_id")
                        }
                    })
                EventReporter.report(
                    "home_watch_recommend_click",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    {
                        item?.let {
                            putParam(it.parent_id, "shortplay_id")
                        }
                    })
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Replacing models swaps the whole history row's contents on each emission.
        viewModel.historyList.observe(viewLifecycleOwner) { list ->
            binding.rvRecentlyWatch.bindingAdapter.models = list
        }
        // True (no history) hides the history row and the view-all button.
        viewModel.historyEmpty.observe(viewLifecycleOwner) {
            binding.rvRecentlyWatch.isVisible = !it
            binding.tvTheaterAll.isVisible = !it

        }
        // Every history result ends the pull-to-refresh, and recommendations are shown only once
        // history loading reports success (the first value).
        viewModel.historyLoadState.observe(viewLifecycleOwner) { (finished, _) ->
                binding.refresh.finishRefresh()
                // The visibility is set inside the same callback, after the refresh has been
                // finished.
                binding.rvRecommend.isVisible = finished

        }
        viewModel.collectList.observe(viewLifecycleOwner) { list ->
            binding.rvCollect.bindingAdapter.models = list
        }
        // Only the collection list hides here; the history row and view-all button follow
        // historyEmpty.
        viewModel.collectEmpty.observe(viewLifecycleOwner) {
            binding.rvCollect.isVisible = !it
        }
        // The first value (success) ends the load-more; the second (more may follow) re-arms
        // load-more, while false switches the footer to no more data until a reset.
        viewModel.collectMoreState.observe(viewLifecycleOwner) { (success, moreShow) ->
            binding.refresh.finishLoadMore(success)
            if (!moreShow) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.resetNoMoreData()
            }
        }
        // The collection refresh result (success first) ends the pull-to-refresh.
        viewModel.collectState.observe(viewLifecycleOwner) { state ->
            binding.refresh.finishRefresh(state.first)
        }
        // Both this observer and historyLoadState set rvRecommend visibility, so the one that
        // fires last decides whether the grid shows.
        viewModel.recommendEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.rvRecommend.isVisible = !isEmpty
        }

        viewModel.recommendList.observe(viewLifecycleOwner){ state ->
            binding.rvRecommend.bindingAdapter.models = state
        }

        // The first value is success and the second whether more may follow; resetting before
        // the check keeps an earlier no-more state from lingering after a page that still has
        // data.
        viewModel.recommendMoreState.observe(viewLifecycleOwner){
            binding.refresh.finishLoadMore(it.first)
            binding.refresh.resetNoMoreData()
            if(!it.second){
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.recommendRefreshState.observe(viewLifecycleOwner){ state ->
            binding.refresh.finishRefresh(state.first)
        }
    }

    /**
     * The error state is shown only while the history row has no models; if it already has
     * content, the error changes nothing here.
     */
    override fun showErrorUi(errMessage: String) {
        if (binding.rvRecentlyWatch.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.apply {
                showError(errMessage)
                // Retry runs reloadData, which requests history and collections again.
                mRetryListener = object : NavigationCallback2 {
                    override fun onRetry() {
                        reloadData()
                    }
                }
            }
        }

    }

    /**
     * Each call installs the refresh and load-more handlers on the refresh layout, and the
     * handlers read adapter state at the time of the gesture, not at install time.
     */
    override fun showSuccessUi() {
       binding.refresh.let {
           it.onRefresh { reloadData() }
           it.onLoadMore {
               // Load-more pages collections when at least one collection is shown, and pages
               // recommendations only when the collection list is empty or null.
               if (binding.rvCollect.bindingAdapter.models.isNullOrEmpty()) {
                   viewModel.recommendLoadMore()
               } else {
                   viewModel.collectLoadMore()
               }
           }
       }
    }

    /**
     * Data reloads on every resume, so returning from the player refreshes history progress. The
     * show event uses the fixed page name instead of PageSourceTracker.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
        EventReporter.report("home_watch_show",
            "page_history_drama",
            ActionType.EVENT_TYPE_SHOW,
            null)
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // Only failures of the recent-look request show a toast; any other request error is
        // ignored here.
        if(loadStatus.requestCode == "like/recent_look_list"){
            ToastUtil.show(loadStatus.message)
        }

    }

}
