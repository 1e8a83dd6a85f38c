/*
 * Chooses what to do with one LiveData result by kind: 0 means a login code was sent, 1 a
 * collection list loaded, 2 a history list loaded, 3 withdrawal rules arrived, and any other value
 * a refreshed user for VIP recharge. The owner is cast to the activity type that kind implies, so
 * a mismatched pair throws ClassCastException on the first emission. Pair values must have
 * non-null elements.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.WithDrawalRules
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.WithDrawalRulesDialog
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.showToast
import kotlin.Pair

/**
 * 观察者分发器
 */
class ObserverDispatcher(val owner: BaseActivity<*, *>, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Login: code sent, start countdown
                val activity = owner as LoginActivity
                showToast("验证码发送成功")
                // The emitted value is not used: any emission starts the resend countdown.
                activity.countDownTimer.start()
            }

            1 -> {
                // MineCollect: list done
                val activity = owner as MineCollectActivity
                val pair = value as Pair<Boolean?, Boolean?>
                val list = (activity.viewModel as MineCollectViewModel).theaterList.value
                // Nothing is finished while the view model's theater list is null or empty.
                if (list == null || list.isEmpty()) return
                // When first is true, the refresh finishes with both flags. When it is false, only
                // the pull-to-refresh ends and isLoadingSuccess is cleared.
                if (pair.first!!) {
                    activity.binding.refresh.finish(pair.first!!, pair.second!!)
                } else {
                    activity.binding.refresh.finishRefresh(true)
                    activity.isLoadingSuccess = false
                }
            }

            2 -> {
                // MineHistory: list done
                val activity = owner as MineHistoryActivity
                val pair = value as Pair<Boolean?, Boolean?>
                // There is no list check here, and a false first ends load-more instead of
                // refresh.
                if (pair.first!!) {
                    activity.binding.refresh.finish(true, pair.second!!)
                } else {
                    activity.binding.refresh.finishLoadMore(true)
                }
            }

            3 -> {
                // MineIncome: show rules dialog
                val activity = owner as MineIncomeActivity
                val result = value as WithDrawalRules
                // The dialog is built once, from the first rules result. Later emissions show that
                // same dialog again.
                if (activity.rulesDialog == null) activity.rulesDialog = WithDrawalRulesDialog(
                    activity, result
                )
                activity.rulesDialog?.show()
            }

            else -> {
                // VipRecharge: user info refreshed
                val activity = owner as NewVipRechargeActivity
                val it = value as UserBean
                User.set(it)
                FloatGoldJobPresent.instance.refreshJobState()
                // The user is saved and the gold job state refreshed on every emission. The
                // loading dialog is closed and the VIP status updated only while a payment query
                // is pending.
                if (activity.isQueryingPay) {
                    DialogUtils.dismissLoadingExt()
                    activity.updateVipStatus()
                }
            }
        }
    }
}
