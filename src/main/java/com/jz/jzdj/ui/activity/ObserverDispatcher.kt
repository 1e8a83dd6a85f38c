/*
 * Routes observer callbacks for many screens through one class: each instance pairs a screen
 * object with an integer kind, and onChanged casts both that screen and the emitted value to the
 * types the kind expects before updating views or state. Kinds 0 to 13 each serve one activity,
 * fragment or dialog. Kinds 14, 15 and every other value hand a LoadStatus to the static handler
 * of BaseViewModelActivity, BaseVmActivity or BaseVmFragment. The kind must match the target's
 * real class and the value its source emits, because a mismatch fails at the cast with
 * ClassCastException.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ScreenUtils
import com.jz.htdj.R
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.VideoLockDialog3
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.jzdj.ui.fragment.TheaterFragment
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment
import com.jz.jzdj.ui.fragment.TheaterSubListFragment
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.base_module.baseUI.BaseVmActivity
import com.lib.base_module.baseUI.BaseVmFragment
import com.lib.base_module.user.UserBean
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.util.TimeDateUtils

import app.ad.AppUtils2
import app.image.AppHelper
import requestpkg.LoadStatus
import eventpkg.EventMessage
import pay.WechatPayHelper
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus
import theaterdetail.TheaterDetailState
import app.util.indexed.TheaterUtils

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Observer shared by several screens; [kind] selects which screen's handler runs for [target].
 */
class ObserverDispatcher(
    @JvmField val target: View.OnCreateContextMenuListener,
    @JvmField val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Value types per kind: 1, 10 and 12 take Pair<Boolean, Boolean>; 2 and 3 take a UserBean;
        // 4 a Resource; 5 a TheaterDetailState; 7 a List; 8 a VipPayBean; 9 a nullable List; 11
        // and 13 a Boolean. Kinds 0 and 6 ignore the value and read state from the target instead.
        when (kind) {
            0 -> {
                target as MineCollectActivity
                DialogUtils.dismissLoadingExt()
                // When everything is selected, a full refresh replaces the list. Otherwise the
                // checked positions are cleared and an uncollect event is posted for each checked id.
                if (target.isAllSelected) {
                    // After the refresh the edit bar is hidden and an EventMessage with code 1120
                    // is posted through ad.feed.AppHelper, which is a different AppHelper from the
                    // imported app.image one.
                    target.viewModel.collectRefresh()
                    target.binding.clEdit.visibility = View.GONE
                    ad.feed.AppHelper.postEvent(EventMessage<Any>(1120))
                } else {
                    AppHelper.getBindingAdapter(target.binding.rvCollectList).checkedPosition.clear()
                    for (id in target.getCheckedTheaterIds()) {
                        // Every checked id gets its own FollowChangeEvent with false, posted on
                        // the default EventBus so that any subscriber sees each removal.
                        val e = FollowChangeEvent(id.toInt(), false)
                        EventBus.getDefault().post(e)
                    }
                }
            }
            1 -> {
                target as MineHistoryActivity
                val isDel = value as Pair<Boolean, Boolean>
                // When historyListLiveData is null or empty, nothing happens and the refresh
                // layout and isRefreshing stay as they were. Otherwise first chooses finish(true,
                // second) over finishRefresh(true), and both paths reset isRefreshing.
                if (!(target.viewModel as MineHistoryViewModel).historyListLiveData.value.isNullOrEmpty()) {
                    if (isDel.first) {
                        target.binding.refresh.finish(true, isDel.second)
                        target.isRefreshing = false
                    } else {
                        target.binding.refresh.finishRefresh(true)
                        target.isRefreshing = false
                    }
                }
            }
            2 -> {
                target as MineIncomeActivity
                // The user is stored globally with User.set before its species and cash_remain
                // fields are written to tvMineIncome and tvMineMoney.
                User.set(value as UserBean)
                target.binding.tvMineIncome.text = (value as UserBean).species
                target.binding.tvMineMoney.text = (value as UserBean).cash_remain
            }
            3 -> {
                target as NewVipRechargeActivity
                User.set(value as UserBean)
                // isQueryingPay is overwritten with the user's isVip flag. Only when that flag is
                // true is the loading dialog dismissed and updateVipStatus called, so a non-VIP
                // result leaves the loading dialog showing.
                target.isQueryingPay = (value as UserBean).isVip
                FloatGoldJobPresent.instance.refreshJobState()
                if (target.isQueryingPay) {
                    DialogUtils.dismissLoadingExt()
                    target.updateVipStatus()
                }
            }
            4 -> {
                target as SearchResultFragment
                val resource = value as Resource<*>
                // An unsuccessful Resource changes nothing. When resultAdapter is null the data is
                // dropped, but the result list is still shown and the remind scroll view hidden.
                if (resource.isSuccessful()) {
                    target.resultAdapter?.models = resource.data as List<Any?>?
                    target.binding.searchResultList.visibility = View.VISIBLE
                    target.binding.remindScrollView.visibility = View.GONE
                }
            }
            5 -> {
                target as TheaterDetailActivity
                val state = value as TheaterDetailState
                // The update-time views start hidden and the chapter list visible. Only status 1
                // with an up_config entry shows updateTimeLayout again below.
                target.binding.updateTimeLayout.visibility = View.GONE
                target.binding.tvUpdateMsg.visibility = View.GONE
                target.binding.rvChapter.visibility = View.VISIBLE
                // theater_parent_info, views_number, introduction, tags, up_config and
                // theater_parent_update_time are force-unwrapped, so a null in any of them throws
                // out of onChanged. A null score is different, because it sits inside the try and
                // its exception is caught.
                val parent = state.detail.theater_parent_info!!
                parent.syncBindingFollowInfo()
                target.binding.setFollowVM(parent.followVM)
                try {
                    // A score of 0 shows fixed placeholder text with the gray star. Any other
                    // value shows the score followed by 分 with the colored star, so "8.5" becomes
                    // "8.5分". A score that is null or not a number is caught, and tvScore is left
                    // unchanged.
                    if (0f == parent.score!!.toFloat()) {
                        target.binding.tvScore.text = "暂无评分"
                        target.binding.tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            AppCompatResources.getDrawable(target, R.mipmap.icon_star_gray), null, null, null
                        )
                        target.binding.tvScore.setTextColor(Color.parseColor("#999999"))
                    } else {
                        target.binding.tvScore.text = parent.score + "分"
                        target.binding.tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            AppCompatResources.getDrawable(target, R.mipmap.icon_star), null, null, null
                        )
                        target.binding.tvScore.setTextColor(Color.parseColor("#FFBD13"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.binding.tvWatch.text = AppUtils2.formatCompactNumber(parent.views_number!!) + "人观看"
                target.binding.tvPlayletTitle.text = parent.title
                target.binding.tvIntro.text = if (parent.introduction!!.length == 0) "暂无简介" else parent.introduction
                AppHelper.loadImage(target.binding.ivCover, parent.cover_url, 0, 6)
                // When Color.parseColor rejects bg_color, the color stays black. The same color
                // then tints ciTopBg and fills bg.
                var bgColor = Color.BLACK
                try {
                    bgColor = Color.parseColor(parent.bg_color)
                } catch (e: Exception) {
                }
                target.binding.ciTopBg.setFilterColor(bgColor!!)
                AppHelper.loadImage(target.binding.ciTopBg, parent.cover_url, 0, 6)
                target.binding.bg.setBackgroundColor(bgColor!!)

                // status is the id of the first tag, or null when TheaterUtils.firstOrNull yields
                // nothing or that id is null. A status of 1 takes the updating branch, 2 shows
                // tvTagNew, and anything else hides both tags. Both non-1 branches use the same
                // status text.
                var status = if (TheaterUtils.firstOrNull(parent.tags!!)?.id != null) TheaterUtils.firstOrNull(parent.tags!!)!!.id else null
                var statusText: String
                if (status != null && status == 1) {
                    AppHelper.showView(target.binding.tvTagUpdating)
                    AppHelper.hideView(target.binding.tvTagNew)
                    // With no up_config entry the update layout stays hidden, but the status text
                    // still reads as updating.
                    val theaterData = TheaterUtils.firstOrNull(parent.up_config!!)
                    if (theaterData != null) {
                        val currentCl = target.getCurrentTheater()
                        if (currentCl != null) {
                            val format = TimeDateUtils.DATETIME_FORMATER_DATA
                            // theater_parent_update_time is treated as seconds after local
                            // midnight. It is multiplied by 1000 and added to today's midnight,
                            // which is parsed back from a yyyy-MM-dd string, and only the HH:mm
                            // part is shown. For example, 72000 gives 72,000,000 ms, which formats
                            // as 20:00.
                            val time = theaterData.theater_parent_update_time!! * 1000L
                            val calendar = Calendar.getInstance()
                            val dateString = TimeDateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                            val date = SimpleDateFormat("yyyy-MM-dd").parse(dateString!!)
                            calendar.setTimeInMillis(date.time + time)
                            val t = calendar.getTime()
                            val dateStr = TimeDateUtils.formatTime(t.time, "HH:mm")
                            // The message runs from the chapter after current_num to total. With
                            // current_num 10 and total 30 it starts "11-30", followed by the daily
                            // time and theaterData.num.
                            val nextNum = currentCl.current_num + 1
                            target.binding.tvUpdateMsg.setText(
                                "${nextNum}-${currentCl.total}待更新·每日${dateStr}更新${theaterData.num}集"
                            )
                        }

                        val next = target.binding as ActivityTheaterDetailBinding
                        next.updateTimeLayout.visibility = View.VISIBLE
                        val now = System.currentTimeMillis()
                        val target2 = theaterData.theater_parent_update_time!! * 1000L
                        val sb = StringBuilder()
                        val dateStrNow = TimeDateUtils.formatTime(now, "yyyy-MM-dd")
                        val todayMs = SimpleDateFormat("yyyy-MM-dd").parse(dateStrNow!!).time
                        // now - todayMs is the time elapsed since local midnight. While that is
                        // still below the update offset, the label uses today's date. Otherwise a
                        // calendar moved one day forward gives tomorrow's date. With an offset of
                        // 20:00, the label says today at 19:59 and tomorrow from 20:00 exactly,
                        // because the comparison is strict.
                        if (now - todayMs < target2) {
                            sb.append(TimeDateUtils.formatTime(now, "MM月dd日") + " 今日")
                        } else {
                            val cal = Calendar.getInstance()
                            cal.setTimeInMillis(now)
                            cal.add(Calendar.DATE, 1)
                            sb.append(TimeDateUtils.formatTime(cal.getTimeInMillis(), "MM月dd日") + " 明日")
                        }
                        // The resume time repeats the midnight-plus-offset calculation with a
                        // fresh Calendar and is appended after the date label.
                        val cal2 = Calendar.getInstance()
                        val dateStrToday = TimeDateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                        val todayMs2 = SimpleDateFormat("yyyy-MM-dd").parse(dateStrToday!!).time
                        cal2.setTimeInMillis(todayMs2 + target2)
                        val t2 = cal2.getTime()
                        sb.append(" " + TimeDateUtils.formatTime(t2.time, "HH:mm") + "继续更新")
                        next.updateTimeTv.text = sb.toString()
                    }
                    statusText = "更新中"
                } else if (status != null && status == 2) {
                    AppHelper.hideView(target.binding.tvTagUpdating)
                    AppHelper.showView(target.binding.tvTagNew)
                    statusText = "已完结"
                } else {
                    AppHelper.hideView(target.binding.tvTagUpdating)
                    AppHelper.hideView(target.binding.tvTagNew)
                    statusText = "已完结"
                }

                // For status 1 this reads 更新中 followed by ·N集全, and otherwise 已完结 ·N集全, where N is
                // parent.total.
                target.binding.tvChapterCount.text = "$statusText ·${parent.total}集全"
                target.binding.tvTitle.text = parent.title
                val adapter = target.tagAdapter
                adapter.models = parent.class_two
                target.setCollectClickListener(target.binding.clCollect)
                target.setPlayClickListener(target.binding.qbtnPlay)
                // First section tab that contains the current chapter
                var foundIndex = -1
                state.sections.forEachIndexed { index, tabEntity ->
                    if (foundIndex < 0 && tabEntity is SectionTab && tabEntity.`in`(target.chapterIndex)) {
                        foundIndex = index
                    }
                }
                // When no tab contains chapterIndex, selectedSectionIndex keeps its earlier value.
                if (foundIndex >= 0) {
                    target.selectedSectionIndex = foundIndex
                }
                // An index past the end of the new chapter list is reset to -1, which skips the
                // chapter scroll. This check runs after the section search, so that search still
                // used the old index.
                if (target.chapterIndex >= state.chapters.size) {
                    target.chapterIndex = -1
                }
                target.sectionAdapter.models = state.sections
                target.chapterAdapter.models = state.chapters
                // The section list scrolls with offset 0, and only when a section has been
                // selected.
                if (target.selectedSectionIndex >= 0) {
                    scrollToPositionWithOffset(target.binding.rvSection, target.selectedSectionIndex, 0)
                }
                if (target.chapterIndex >= 0) {
                    // The offset is half of ScreenUtils.getScreenWidth() minus 23dp and the list's start padding. If
                    // ScreenUtils.getScreenWidth() returns 1080, density is 3 and padding is 0, that gives 540 - 69 =
                    // 471 px.
                    val screenWidth = ScreenUtils.getScreenWidth() / 2.0 - AppHelper.intDpToPx(23) - target.binding.rvChapter.paddingStart
                    scrollToPositionWithOffset(target.binding.rvChapter, target.chapterIndex, screenWidth.toInt())
                }
                // Posting defers the 100 px horizontal nudge to a later turn of the main thread's
                // queue, after the models and offset scroll set above.
                target.binding.rvChapter.post {
                    target.binding.rvChapter.smoothScrollBy(100, 0)
                }
            }
            6 -> {
                target as ShortVideoActivity2
                // When resumeTimeMillis is 0, no time is added. Otherwise the time since resume,
                // scaled by the rate that was in force, is added to watchTime, and the interval
                // restarts now. Only after that is the new rate stored, so time before a speed
                // change counts at the old speed. For example, a rate of 1.5 over 10,000 ms adds
                // 15,000.
                if (target.resumeTimeMillis != 0L) {
                    // The fractional part of the rate is kept, and a null rate counts as 0.
                    target.watchTime += ((target.currentSpeedRate?.rate?.toDouble() ?: 0.0) * (System.currentTimeMillis() - target.resumeTimeMillis)).toLong()
                    target.resumeTimeMillis = System.currentTimeMillis()
                }
                target.currentSpeedRate = (target.viewModel as ShortVideoViewModel).speedRateLiveData.value
            }
            7 -> {
                target as NewVideoDialog
                (value as List<Any>).let {
                    // Both lists are rebuilt from scratch on every change: tabs start with
                    // sections and items with theater.theaters. A non-empty value appends one
                    // RemindTab and all of its entries, while an empty value leaves the remind tab
                    // out.
                    target.items.clear()
                    target.tabs.clear()
                    target.tabs.addAll(target.sections)
                    target.items.addAll(target.theater.theaters)
                    if (it.isNotEmpty()) {
                        target.tabs.add(RemindTab())
                        target.items.addAll(it)
                    }
                }
                target.tabAdapter.models = target.tabs
                target.chapterAdapter.models = target.items
            }
            8 -> {
                target as VideoLockDialog3
                (value as VipPayBean).let {
                    // orderId and lastAction are recorded for every pay_type. A pay_type other
                    // than alipay or wechat only records them and starts no payment.
                    target.orderId = it.order_sn
                    target.lastAction = it.pay_type
                    if (it.pay_type == "alipay") {
                        val orderInfo = it.ali_pay_param
                        val activity = target.activity
                        val payInfo = if (orderInfo.length <= 0) {
                            ""
                        } else {
                            orderInfo
                        }
                        // PayTask.payV2 runs on a new background thread, and its returned result
                        // is not used here.
                        Thread(Runnable { com.alipay.sdk.app.PayTask(activity).payV2(payInfo, true) }).start()
                    } else if (it.pay_type == "wechat") {
                        WechatPayHelper.Holder.INSTANCE.pay(it.data)
                    }
                }
            }
            9 -> {
                target as MineAppointmentFragment
                (value as List<Any?>?)?.let {
                    if (it.isNotEmpty()) {
                        target.binding.statusView.showSuccess()
                        target.adapter?.models = TheaterUtils.toList(it)
                    }
                }
            }
            10 -> {
                target as MineLikeItFragment
                val result = value as Pair<Boolean, Boolean>
                // When first is true, finish receives both flags. Otherwise only load-more is
                // ended, as successful.
                if (result.first) {
                    target.binding.refreshLayout.finish(result.first, result.second)
                } else {
                    target.binding.refreshLayout.finishLoadMore(true)
                }
            }
            11 -> {
                target as TheaterFragment
                // The Boolean switches pull-to-refresh on or off.
                target.binding.smartRefreshLayout.setEnableRefresh(value as Boolean)
            }
            12 -> {
                target as TheaterHotPlayFragment
                val pairValue = value as Pair<Boolean, Boolean>
                // Unlike kind 10, the false branch ends the refresh rather than load-more and also
                // clears refreshing.
                if (pairValue.first) {
                    target.binding.refresh.finish(pairValue.first, pairValue.second)
                } else {
                    target.binding.refresh.finishRefresh(true)
                    target.refreshing = false
                }
            }
            13 -> {
                target as TheaterSubListFragment
                // Load-more is always ended as successful, and further load-more is then allowed
                // only when the value is true.
                val canLoadMore = value as Boolean
                (target.binding.refreshLayout).finishLoadMore(true)
                (target.binding.refreshLayout).setEnableLoadMore(canLoadMore)
            }
            // Kinds 14 and 15 pick the activity handlers. The else branch treats every other kind
            // as a fragment.
            14 -> BaseViewModelActivity.handleLoadStatus(target as BaseViewModelActivity<*, *>, value as LoadStatus)
            15 -> BaseVmActivity.handleLoadStatus(target as BaseVmActivity<*>, value as LoadStatus)
            else -> BaseVmFragment.handleLoadStatus(target as BaseVmFragment<*>, value as LoadStatus)
        }
    }
}
