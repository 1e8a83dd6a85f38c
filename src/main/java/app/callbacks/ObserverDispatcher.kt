/*
 * Fans LiveData emissions out to individual screens: the kind fixed at construction picks one
 * branch, which casts the target to a specific activity or fragment and the value to that screen's
 * payload type. The observer checks neither cast first, so each kind must be paired with its
 * matching target and LiveData type or the casts throw. Kinds 1 to 10 have their own branches, and
 * any other kind is handled as a fragment loading result carrying a Boolean.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.image.AppHelper
import app.listeners.MineHistoryMainTabListener
import app.text.AgreementTextHelper
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.base_module.baseUI.BaseVmFragment
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import requestpkg.LoadStatus

// 按 kind 把 LiveData 的回调分发给对应页面
class ObserverDispatcher(
    private val kind: Int,
    private val target: Any
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            1 -> {
                (target as AccountSafeActivity).apply {
                    // The emitted user becomes the stored user before its id and masked mobile
                    // fill the hints, and a null id shows an empty hint.
                    val bean = t as UserBean
                    User.set(bean)

                    binding.siId.setHint(bean.user_id ?: "")
                    binding.siMobile.setHint(AgreementTextHelper.maskPhoneNumber(bean.mobile))
                }
            }
            2 -> {
                (target as LogoffActivity).apply {
                    showToast("注销成功")

                    // After logoff, the in-memory user, saved token and entire MMKV store are
                    // wiped, then the per-user init state and both gold-job timers, so nothing of
                    // the old account carries over.
                    User.clear()
                    SPUtils.removeValue("user_token")
                    SPUtils.getMmkv(false).mmkv.clearAll()

                    AppInitHelper.instance.clearUserInit();
                    FloatGoldJobPresent.instance.clearDailyTimer();
                    FloatGoldJobPresent.instance.clearNewUserTimer();
                    // The activity finishes 500 ms later on the main looper instead of at once,
                    // after the toast has been shown.
                    Handler(Looper.getMainLooper()).postDelayed(  {
                        finish() }, 500);
                }
            }
            3 -> {
                (target as MineCollectActivity).apply {
                    val list = t as List<SimpleTheaterBean>?
                    if (!list.isNullOrEmpty()) {
                        val dataList: MutableList<SimpleTheaterBean> = ArrayList()
                        list.forEach { bean ->
                            if (AppHelper.getBindingAdapter(binding.rvCollectList).toggleMode) {
                                bean.edit = true
                            }
                            dataList.add(bean)
                        }
                        binding.statusView.showSuccess()
                        AppHelper.getBindingAdapter(binding.rvCollectList).models = dataList

                        // Setting models replaces the adapter's items, so select-all is applied
                        // again to cover the new ones.
                        if (isAllSelected) {
                            AppHelper.getBindingAdapter(binding.rvCollectList).checkedAll(true)
                        }
                    }
                }
            }
            4 -> {
                (target as MineHistoryActivity).apply {
                    val isEmpty = t as Boolean
                    // Only true switches to the empty state with a retry listener, and false
                    // changes nothing here.
                    if (isEmpty) {
                        val statusView = binding.statusView
                        statusView.showEmpty("暂无观看历史")
                        statusView.mRetryListener = MineHistoryMainTabListener(this)
                    }
                }
            }
            5 -> NewVipRechargeActivity.handlePayResult(target as NewVipRechargeActivity, t as VipPayBean)
            6 -> {
                (target as SearchActivity).apply {
                    val resource = t as Resource<List<String>>
                    // The keyword list is hidden for null or empty data and shown otherwise, and
                    // the models are assigned in both cases.
                    if (resource.data.isNullOrEmpty()) binding.rvSearchKey.visibility = View.GONE
                    else binding.rvSearchKey.visibility = View.VISIBLE
                    AppHelper.getBindingAdapter(binding.rvSearchKey).models = resource.data
                }
            }
            7 -> {
                (target as SettingActivity)?.also {
                    val bean = t as UserBean
                    // Any emitted user is taken as logout done, and its fields are never read.
                    bean.also { userBean ->
                        it.logoutDialog?.dismiss()
                        it.binding.tvLogout.visibility = View.INVISIBLE
                        it.finish()
                    }
                }
            }
            8 -> {
                (target as SimpleActivity)?.apply {
                    val theaterListBean = t as SimpleTheaterListBean
                    // The first theater fills the header and the rest fill the list, unless there
                    // is at most one. Example: 5 items put item 0 in the header and items 1 to 4
                    // in the list, 1 item appears in both, and 0 items give an empty list and no
                    // header update.
                    AppHelper.getBindingAdapter(binding.theaterRecycler).models = (
                        if (theaterListBean.list.size > 1) theaterListBean.list.subList(1, theaterListBean.list.size)
                        else theaterListBean.list.subList(0 , theaterListBean.list.size)
                    )
                    if (theaterListBean.list.size > 0) {
                        val bean = theaterListBean.list[0]
                        AppHelper.loadImage(binding.coverImage, bean.cover_url, 0, 6)
                        binding.titleText.text = bean.title
                        binding.descText.text = bean.introduction
                    }
                }
            }
            9 -> {
                (target as TheaterDetailActivity)?.also {
                    val bean = t as AppointmentBean
                    it.fillAppointment(bean)
                }
            }
            10 -> BaseViewModelFragment.handleLoadEmptyStatus(target as BaseViewModelFragment<*, *>, t as LoadStatus)
            else -> BaseVmFragment.handleLoadingSuccess(target as BaseVmFragment<*>, t as Boolean)
        }
    }
}
