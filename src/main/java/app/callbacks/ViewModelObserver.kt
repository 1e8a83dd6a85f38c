/*
 * Routes LiveData updates to many different screens through one Observer class. The type number
 * picks a branch, and that branch casts target and value to the types it expects before updating
 * the target's views or view model. The caller must pair each type with the matching target and
 * value types, because a mismatch only fails with ClassCastException on the first update. Any type
 * outside 1 to 19 falls through to the BaseVmActivity loading-state branch. compareVersions
 * supports the settings branch's new-version hint.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.BaseActivity
import com.lib.base_module.AppVersionBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.data.response.TheaterDetailUnlockPrice
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterSearchHotList
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.VideoLockDialog3
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.jzdj.ui.fragment.SearchFragment
import com.jz.jzdj.ui.fragment.TheaterHotFragment
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment
import com.jz.jzdj.ui.fragment.TheaterSubListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.base_module.baseUI.BaseVmActivity
import com.lib.base_module.user.UserBean
import com.lib.common.ext.scrollToPositionWithOffset
import com.drake.brv.utils.bindingAdapter
import ext.loadImage
import app.listeners2.MainTabNavigator
import app.theater.item.AppointmentItem
import app.theater.item.TheaterHotItem
import requestpkg.LoadStatus
import requestpkg.LoadingState
import toastpkg.ToastUtil

/**
 * type is never validated, and target is a strong reference kept for as long as the observer stays
 * registered.
 */
class ViewModelObserver<T>(
    val type:Int,
    val target:Any?
) : Observer<T> {
    override fun onChanged(value: T) {
        when (type) {
            // The two debug labels always get opposite selected states, so exactly one of them
            // appears selected.
            1 -> {
                target as ActivityDebugBinding
                value as Boolean
                target.tvLogOff.setSelected(!value)
                target.tvLogOn.setSelected(value)
            }
             2 ->LoginActivity.handleLoginResult(target as LoginActivity, value as UserBean)
             3 ->{
                target as MineCollectActivity
                value as Pair<Boolean,Boolean>
                // value.second is only passed on when first is true; otherwise finishLoadMore(true) runs
                // whatever second holds.
                if(value.first){
                    target.binding.refresh.finish(value.first,value.second)
                }else{
                    target.binding.refresh.finishLoadMore(true)
                }
            }
            4 ->{
                target as MineHistoryActivity
                val list = value as MutableList<SimpleTheaterBean>?
                if (!list.isNullOrEmpty()) {
                    val listMap = list.map {
                        // The edit flag is set on the same objects before models is set, so new items
                        // arrive already in edit mode.
                        if (target.binding.rvHistoryList.bindingAdapter.toggleMode) {
                            it.edit = true
                        }
                        it
                    }
                    target.binding.statusView.showSuccess()
                    target.binding.rvHistoryList.bindingAdapter.models = listMap
                    // Runs after models is set so select-all is applied to the freshly set items.
                    if (target.isAllSelected) {
                        target.binding.rvHistoryList.bindingAdapter.checkedAll(true)
                    }
                }
            }
            5 ->{
                target as NewVipRechargeActivity
                value as VipGoodsListBean
                target.binding.rvVipGoods.bindingAdapter.models = value.data
                // A selectedPosition of 0 takes the else branch, so item 0 is checked without
                // scrolling, the same as when there is no selection.
                if (target.selectedPosition > 0) {
                    target.binding.rvVipGoods.bindingAdapter.setChecked(target.selectedPosition,true)
                    target.binding.rvVipGoods.smoothScrollToPosition(target.selectedPosition)
                } else {
                    target.binding.rvVipGoods.bindingAdapter.setChecked(0,true)
                }
            }
            6 ->{
                target as SettingActivity
                value as AppVersionBean
                //有新版本
                val version = AppUtils.getAppVersionName()
                // Example: installed 1.1.4 against server 1.2.0 compares 1 with 1, then 1 with 2,
                // gives a negative result and shows the hint.
                if (compareVersions(version, value.version) < 0) {
                    target.binding.slUpdate.setHint("有新版本")
                } else {
                    target.binding.slUpdate.setHint("")
                }
            }
            7 ->{
                target as SplashActivity
                // Any emitted value triggers the jump, and the value itself is never read.
                target.jumpToMainActivity()
            }
            8 ->{
                target as TheaterDetailActivity
                value as Resource<*>
                // The button is re-enabled for every result, but the local booked state flips and
                // the toast appears only on success and only when an appointment value exists.
                target.binding.tvBook.isEnabled = true
                if (value.isSuccessful()) {
                    target.viewModel.appointment.value?.let {
                        if (it.isBooked) {
                            it.unBook()
                            ToastUtil.showText("已取消预约")
                        } else {
                            it.book()
                            ToastUtil.showText("预约成功，上线后通知您！")
                        }
                        target.fillAppointment(it)
                    }
                }
            }
            9 ->{
                VideoLockDialog3.bindUnlockPrice(target as VideoLockDialog3, value as TheaterDetailUnlockPrice)
            }
            10 ->{
                target as MeFragment
                value as TheaterHistoryBean?
                if (value != null) {
                    if (value.list.isNullOrEmpty()) {
                        target.binding.llCollectEmpty.visibility = View.VISIBLE
                        target.binding.rvCollect.visibility = View.GONE
                    } else {
                        target.binding.llCollectEmpty.visibility = View.GONE
                        target.binding.rvCollect.visibility = View.VISIBLE
                    }
                    target.binding.rvCollect.bindingAdapter.models = value.list
                }
            }
            11 ->{
                target as MineAppointmentFragment
                value as Pair<Int, AppointmentItem?>
                // A first value of -1 means there is nothing to remove, so neither the list nor a
                // toast changes.
                if (value.first != -1) {
                    target.adapter?.apply {
                        // Null models are replaced with an empty list so the cast cannot fail; removal
                        // is by equality, while value.first must be that item's position.
                        if (models == null) models = ArrayList<Any?>()
                        (models as ArrayList<Any?>).remove(value.second)
                        notifyItemRemoved(value.first)
                        if (models == null) models = ArrayList<Any?>()
                        // The empty UI appears only when this removal leaves the model list empty.
                        if ((models as ArrayList<Any?>).isEmpty()) {
                            target.showEmptyUi()
                        }
                    }
                    ToastUtil.showToast(target.toastParams.value)
                }
            }
            12 ->{
                target as MineLikeItFragment
                target.binding.statusView.apply {
                    // Any emitted value shows the empty state with a MainTabNavigator built from
                    // the fragment as its retry listener.
                    showEmpty("暂无点赞记录")
                    mRetryListener = MainTabNavigator(target)
                }
            }
            13 ->{
                target as SearchFragment
                value as TheaterSearchHotList
                target.binding.rvHotLinear.bindingAdapter.models = value.list
            }
            14 ->{
                target as TheaterHotFragment
                value as List<*>?
                if (value.isNullOrEmpty()) return
                    target.binding.rvVideoLikeit.scrollToPositionWithOffset(0, 0)
                target.adapter?.models = value
            }
            15 ->{
                target as TheaterHotPlayFragment
                value as List<TheaterHotItem>?
                if (!value.isNullOrEmpty()) target.binding.statusView.showSuccess()
                target.rankList = value
                // Only indices 0 to 2 fill the three top slots and later items are ignored, while
                // slots a short list does not reach keep their previous content.
                value?.forEachIndexed { index, data ->
                    when(index){
                        0 -> {
                            target.binding.ivTopImg01.loadImage(data.imgUrl)
                            target.binding.tvTitle01.text = data.title
                            target.binding.tvNum01.text = data.numLabelTop
                        }
                        1 ->{
                            target.binding.ivTopImg02.loadImage(data.imgUrl)
                            target.binding.tvTitle02.text = data.title
                            target.binding.tvNum02.text = data.numLabelTop
                        }
                        2 ->{
                            target.binding.ivTopImg03.loadImage(data.imgUrl)
                            target.binding.tvTitle03.text = data.title
                            target.binding.tvNum03.text = data.numLabelTop
                        }
                    }
                }
            }
            16 ->{
                target as TheaterSubListFragment
                // Does nothing unless the fragment's view lifecycle is at least RESUMED, so a page
                // that is not on screen neither scrolls nor reloads.
                if(!target.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                // Any running fling is stopped first so it cannot carry on after the jump to
                // position 0.
                target.binding.rv.stopScroll()
                target.binding.refreshLayout.finishLoadMore(true)
                target.binding.rv.scrollToPositionWithOffset(0, 0)
                target.viewModel.refreshData()
            }
            17 ->{
                target as VideoFragment
                value as Boolean

                // Only true opens the dialog, and requireContext() must be a BaseActivity or the
                // cast throws.
                if (value){
                    AddFavDialog(target.requireContext() as BaseActivity<*,*>).show()
                }
            }
            18 ->{
                target as BaseViewModelActivity<*,*>
                BaseViewModelActivity.onPageLoadingState(target, value as LoadingState)
            }
            19 ->{
                target as BaseViewModelFragment<*, *>
                BaseViewModelFragment.handleLoadErrorStatus(target, value as LoadStatus)
            }
            else -> BaseVmActivity.onLoadingState(target as BaseVmActivity<*>, value as LoadingState)
        }
    }
}

/** Compares version names part by part as numbers (the leading digits of each part). */
fun compareVersions(a: String, b: String): Int {
    val x = a.split(".")
    val y = b.split(".")
    for (i in 0 until maxOf(x.size, y.size)) {
        // Missing parts, parts with no leading digits and digit runs too long for a Long all count
        // as 0, so "1.2" equals both "1.2.0" and "1.2-beta".
        val p = x.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        val q = y.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        // The first differing part decides the result, so 1.10 against 1.9 compares 10 with 9 and
        // is positive.
        if (p != q) return p.compareTo(q)
    }
    return 0
}
