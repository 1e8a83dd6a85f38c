/*
 * Routes LiveData updates to one of eight branches picked by the kind given at construction. Each
 * branch casts owner and value to the types it expects, so pairing a kind with the wrong owner or
 * value type throws ClassCastException on the first update. Kinds 0 to 6 each serve one screen,
 * and any other kind treats owner as a TheaterSubListFragment.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.drake.brv.PageRefreshLayout
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.jz.jzdj.data.response.TheaterBannerBean
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.scrollToPositionWithOffset
import app.image.AppHelper
import app.theater.item.TheaterBannerItem
import app.listeners2.HotPlayNavigator

/**
 * 按 kind 分派的 LiveData 观察者。
 */
class ChangeObserver(
    private val kind: Int,
    private val owner: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as PageRefreshLayout
                val list = value as MineIncomeGoldListBean
                // HasMoreChecker is built from the same response that supplies the page.
                fragment.addData(list.list, HasMoreChecker(list))
            }
            1 -> {
                val fragment = owner as MeFragment
                val user = value as UserBean
                // The user is stored first, so the job refresh and UI update that follow run after
                // the new user is in place.
                User.set(user)
                FloatGoldJobPresent.instance.refreshJobState()
                fragment.updateUserInfo()
            }
            2 -> {
                val fragment = owner as MineAppointmentFragment
                val state = value as Pair<*, *>
                // Value is a (Boolean, Boolean) pair. When first is true, this calls finish(true,
                // second), so (true, false) gives finish(true, false); when first is false, only
                // load-more is closed.
                if (state.first as Boolean) {
                    fragment.binding.refresh.finish(state.first as Boolean, state.second as Boolean)
                } else {
                    fragment.binding.refresh.finishLoadMore(true)
                }
            }
            3 -> {
                val fragment = owner as MineLikeItFragment
                val state = value as Pair<*, *>
                // Skipped while the list is null or empty; otherwise a pair with first false ends
                // the refresh and clears isRefreshing.
                if (!fragment.viewModel.items.value.isNullOrEmpty()) {
                    if (state.first as Boolean) {
                        fragment.binding.refreshLayout.finish(state.first as Boolean, state.second as Boolean)
                    } else {
                        fragment.binding.refreshLayout.finishRefresh(true)
                        fragment.isRefreshing = false
                    }
                }
            }
            4 -> {
                val fragment = owner as TheaterFragment
                val banner = value as TheaterBannerBean?
                val bannerList = banner?.list
                // A null bean, a null list and an empty list all hide the pager.
                if (bannerList == null || bannerList.isEmpty()) {
                    AppHelper.hideView(fragment.getBannerPager())
                } else {
                    AppHelper.showView(fragment.getBannerPager())
                    val bannerPager = fragment.getBannerPager()
                    val bannerItems = bannerList.map {
                        TheaterBannerItem(
                            it.id,
                            it.image,
                            it.jump_links,
                            it.title,
                            it.target_id,
                            it.type
                        )
                    }
                    bannerPager.post { bannerPager.setItems(bannerItems) }
                }
            }
            5 -> {
                val fragment = owner as TheaterHotFragment
                val scrollToStart = value as Boolean
                // Needs both a true value and a view lifecycle at least RESUMED; otherwise nothing
                // is fetched.
                if (scrollToStart && fragment.getViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    fragment.viewModel.fetchHotIt()
                }
            }
            6 -> {
                val fragment = owner as TheaterHotPlayFragment
                val multiStateView = fragment.binding.statusView

                // Ignores the value: it shows the empty state with a fixed message and sets a
                // retry listener.
                multiStateView.showEmpty("暂无点赞记录")
                multiStateView.mRetryListener = HotPlayNavigator(fragment)
            }
            else -> {
                val fragment = owner as TheaterSubListFragment
                val list = value as List<Any?>?
                fragment.binding.rv.scrollToPositionWithOffset(0, 0)
                AppHelper.getBindingAdapter(fragment.binding.rv).models = list
            }
        }
    }
}
