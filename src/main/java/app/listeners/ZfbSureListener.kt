/*
 * Handles ZfbSureDialog: it either switches to another account, or binds if needed and then
 * withdraws the selected amount.
 */
package app.listeners

import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.ZfbSureDialog
import toastpkg.ToastUtil

/**
 * ZfbSureDialog 回调：修改支付宝账号 / 确认提现。
 */
class ZfbSureListener(
    val activity: WithDrawalActivity,
    val needBind: Boolean,
    val name: String,
    val account: String
) : ZfbSureDialog.Listener {
    override fun onOtherAccount() {
        // A bound account can be changed, through the verify dialog, only while canChange is true.
        // An unbound account goes straight to the bind dialog.
        if (activity.zfbBound) {
            if (activity.canChange) {
                WithDrawalActivity.showBindVerifyDialog(activity, false)
            } else {
                ToastUtil.show("抱歉您在一年内已换绑2次，无法换绑")
            }
        } else {
            WithDrawalActivity.showZfbBindDialog(activity, false)
        }
    }

    override fun onWithdraw() {
        if (needBind) {
            // The withdraw call below is made without waiting for this bind result.
            activity.viewModel.bindWithdrawalAccount(name, account)?.observe(
                activity,
                WithDrawalInfoObserver(activity, 2)
            )
        }
        activity.zfbAccountName = name
        activity.account = account
        // the checked amount option decides the withdrawal amount
        for (info in activity.zfbMoneyList) {
            if (info.checked) {
                activity.cashAmount = info.cash_amount.toInt()
            }
        }
        activity.viewModel.withdraw(2, activity.cashAmount, activity.zfbAccountName, activity.account)
    }
}
