/*
 * Shows one tab of the ranked plays: the "position" argument picks the tab, and the tab sets the
 * view model's request code before the first fetch. The observers in initObserver feed list rows
 * into the adapter, the empty state into statusView, and the load results into the refresh
 * indicators. Ranks 1 to 3 appear as top cards that read rankList, and list rows start at rank 4.
 * Every tap reports a click event and an immersion-entry event, then opens ShortVideoActivity2.
 * The refreshing flag stops pull-to-refresh from swapping the content for the full-page loading or
 * error view.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.databinding.FragmentTheaterHotPlayBinding
import com.jz.jzdj.databinding.ItemTheaterHotPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.TheaterHotViewModel
import com.lib.common.ext.getColor
import ext.setDebouncedClickListener
import app.theater.item.TheaterHotItem
import app.navigation.NavigationCallback2
import app.image.PageSourceTracker
import ext.setLinearLayout
import com.drake.brv.utils.setup
import toastpkg.ToastUtil
import app.listeners.ActionClickListener
import app.callbacks.ViewModelObserver
import app.listeners2.FragmentDataObserver
import com.jz.jzdj.ui.activity.ObserverDispatcher
import requestpkg.LoadStatus

class TheaterHotPlayFragment : BaseFragment<TheaterHotViewModel, FragmentTheaterHotPlayBinding>(R.layout.fragment_theater_hot_play) {

    /**
     * 0 selects the hot list and the hot event names, and any other value selects the must-see
     * ones. It stays 0 when no arguments are set.
     */
    var tabType = 0

    //是否正在刷新
    var refreshing = false
    /**
     * Set in initView. The hotItems observer writes to it only when it is non-null, so items that
     * arrive earlier are dropped.
     */
    @JvmField
    var adapter: BindingAdapter? = null
    /**
     * The top cards read indexes 0, 1 and 2 of this list. If it is null or too short, a tap on a
     * missing card does nothing.
     */
    var rankList: List<TheaterHotItem>? = null

    /**
     * Also serves as the retry action. The request code must be set before fetchLikeIt, because
     * onRequestError filters errors by it.
     */
    override fun initData() {
        arguments?.let {
            tabType = it.getInt("position")
            viewModel.apply {
                // For example, position 0 gives "hot/list" and position 1 gives "must/list".
                requestCode = if (tabType == 0) {
                    "hot/list"
                } else {
                    "must/list"
                }
            }

        }
        viewModel.fetchLikeIt()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            // An empty result replaces the content with the status view's empty state.
            emptyEvent.observe(viewLifecycleOwner, Observer {
                binding.statusView.showEmpty(null)
            })
            hotItems.observe(viewLifecycleOwner, Observer {
                // Assigning models replaces the whole row list rather than appending to it.
                adapter?.models = it
            })

            // Fills the three top cards and keeps the list behind them in rankList.
            likeItems.observe(viewLifecycleOwner, ViewModelObserver(15, this@TheaterHotPlayFragment))
            // Each state is a Pair of (request succeeded, more pages expected); the observers
            // finish whichever indicator was started.
            loadMoreState.observe(viewLifecycleOwner, FragmentDataObserver(4, this@TheaterHotPlayFragment))
            hotLoadState.observe(viewLifecycleOwner, ObserverDispatcher(this@TheaterHotPlayFragment, 12))
        }

    }

    override fun initView() {
        // These settings configure the empty state that emptyEvent shows.
        binding.statusView.mStatusConfig.apply {
            buttonTextRes = R.string.mine_likeit_go_theater
            imageResId = R.mipmap.ic_mine_likeit_empty
        }
        binding.rvVideoLikeit.setLinearLayout()
        adapter = binding.rvVideoLikeit.setup {
            addType<TheaterHotItem>(R.layout.item_theater_hot_play)
            onBind {
                val theater = getModel<TheaterHotItem>()
                val itemBinding = getBinding<ItemTheaterHotPlayBinding>()
                itemBinding.item = theater
                // Every row gets the same colour and badge, because ranks 1 to 3 are shown as
                // cards and never as rows.
                itemBinding.tvNumber.setTextColor(getColor(R.color.c_c78888))
                itemBinding.tvNumber.setBackgroundResource(R.mipmap.icon_top_04)
                // The model at position 0 shows "4", the next one "5", and so on.
                itemBinding.tvNumber.text = (modelPosition + 4).toString()
                val tagList = theater.tagList.map {
                    it.name
                }
                // map never returns null, so only the empty case applies here.
                if(tagList.isNullOrEmpty()){
                    itemBinding.tagContainer.visibility=View.GONE
                }else{
                    // At most three tags are shown. With 5 tags this takes indexes 0 to 2, and
                    // with 2 tags it takes both.
                    itemBinding.tagContainer.tags = tagList.subList(0, if(tagList.size<3){tagList.size} else {3})
                    itemBinding.tagContainer.visibility=View.VISIBLE
                }
                // Applies the item binding now, so the row is complete before the listener below
                // is attached and the row is drawn.
                itemBinding.executePendingBindings()
                // Both events are reported before the player opens. Only the first event's name
                // depends on tabType.
                itemBinding.root.setOnClickListener {
                    EventReporter.report(
                        when (tabType) {
                            0 ->"allrank_hot_click"
                            else -> "allrank_mustsee_click"
                        }, "not set", ActionType.EVENT_TYPE_CLICK, ItemClickParams(theater, this@onBind))
                    EventReporter.report("immersion_play_enter", PageSourceTracker.getFirstPageSource(),
                        ActionType.EVENT_TYPE_SHOW, ItemShowParams(theater))
                    ShortVideoActivity2.start(theater.theaterParentId, 13, theater.title, "", theater.num, 0, true)
                }
            }
        }
        binding.run {
            // The first card's tap goes through a listener object, while the second and third
            // cards are handled inline below.
            rlTop01.setOnClickListener(ActionClickListener(2, this@TheaterHotPlayFragment))
            rlTop02.setDebouncedClickListener {
                // Checking the size first keeps get(1) from going past the end when fewer than two
                // ranks have loaded.
                if ((rankList?.size ?: 0) >= 2) {
                    rankList?.get(1)?.apply {
                        EventReporter.report(
                            when (tabType) {
                                0 ->"allrank_hot_click"
                                else -> "allrank_mustsee_click"
                            }, "not set", ActionType.EVENT_TYPE_CLICK){
                            putParam(theaterParentId,"shortplay_id")
                            // The card's rank is fixed at 2, unlike list rows, whose position
                            // comes from the adapter.
                            putParam(2,"position")
                        }
                        EventReporter.report("immersion_play_enter", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                            putParam("theaterList","from")
                            putParam(num,"episode_num")
                            putParam(theaterParentId,"shortplay_id")
                        }
                        ShortVideoActivity2.start(theaterParentId, 13, title, "", num, 0, true)
                    }

                }
            }
            rlTop03.setDebouncedClickListener {
                // Same as the second card, but it needs at least three ranks and reports position
                // 3.
                if ((rankList?.size ?: 0) >= 3) {
                    rankList?.get(2)?.apply {
                        EventReporter.report(
                            when (tabType) {
                                0 ->"allrank_hot_click"
                                else -> "allrank_mustsee_click"
                            }, "not set", ActionType.EVENT_TYPE_CLICK){
                            putParam(theaterParentId,"shortplay_id")
                            putParam(3,"position")
                        }
                        EventReporter.report("immersion_play_enter", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                            putParam("theaterList","from")
                            putParam(num,"episode_num")
                            putParam(theaterParentId,"shortplay_id")
                        }
                        ShortVideoActivity2.start(theaterParentId, 13, title, "", num, 0, true)
                    }

                }
            }
        }
    }

    companion object {
        /** The tap on the first top card. */
        @JvmStatic
        fun onFirstItemClick(fragment: TheaterHotPlayFragment) {
            // getOrNull returns null for an empty list, so the tap is ignored until ranks have
            // loaded.
            fragment.rankList?.getOrNull(0)?.apply {
                EventReporter.report(
                    when (fragment.tabType) {
                        0 ->"allrank_hot_click"
                        else -> "allrank_mustsee_click"
                    }, "not set", ActionType.EVENT_TYPE_CLICK){
                    putParam(theaterParentId,"shortplay_id")
                    putParam(1,"position")
                }
                EventReporter.report("immersion_play_enter", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                    putParam("theaterList","from")
                    putParam(num,"episode_num")
                    putParam(theaterParentId,"shortplay_id")
                }
                ShortVideoActivity2.start(theaterParentId, 13, title, "", num, 0, true)
            }
        }
    }

    /**
     * Reports the tab's show event on every resume, including returns from the player, with no
     * extra parameters.
     */
    override fun onResume() {
        super.onResume()
        EventReporter.report(
            when (tabType) {
                0 ->"allrank_hot_show"
                else -> "allrank_mustsee_show"
            }, "not set", ActionType.EVENT_TYPE_SHOW
            ){
        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // Only errors whose request code matches this tab's list request are shown as a toast. All
        // others are ignored.
        if (loadStatus.requestCode == viewModel.requestCode) {
            ToastUtil.show(loadStatus.message)
        }
    }

    /**
     * Pull-to-refresh reloads from the first fetch, while load-more asks the view model for the
     * next page.
     */
    override fun showSuccessUi() {
        binding.refresh.run {
            onRefresh {
                // Set before fetching so that showLoadingUi and showErrorUi leave the visible list
                // in place.
                refreshing = true
                viewModel.fetchLikeIt()
            }
            onLoadMore {
                viewModel.loadMoreLikeIt()
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // While a refresh is running, the error is not shown over the content.
        if (!refreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.mRetryListener = object :
                NavigationCallback2 {
                override fun onRetry() {
                    // Retrying runs initData again, which resets the request code and fetches
                    // again.
                    initData()
                }
            }
        }
    }

    override fun showLoadingUi() {
        // The full-page loading view appears only for loads that are not refreshes.
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

}
