/*
 * Handles the withdrawal bind verification dialog: it sends a code to activity.account and checks
 * the code the user enters. Type 0 uses phone and any other type uses email. Each request's
 * LiveData is observed with the activity as lifecycle owner, and flag is passed on to the verify
 * observers.
 */
package app.listeners

import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.WithDrawalBindVerifyDialog
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import toastpkg.ToastUtil

/** WithDrawalBindVerifyDialog.Listener ：校验验证码 / 发送验证码。 */
class WithDrawalBindListener(val activity: WithDrawalActivity, val flag: Boolean) : WithDrawalBindVerifyDialog.Listener {
    override fun onCodeEntered(type: Int, code: String) {
        // An empty code is rejected with a toast before any request is made.
        if (code.isEmpty()) {
            ToastUtil.show("验证码不能为空")
            return
        }
        if (type == 0) {
            (activity.viewModel as WithDrawalViewModel).verifyPhoneCode(activity.account, code)?.observe(
                activity,
                ZfbVerifyObserver(activity, flag)
            )
        } else {
            (activity.viewModel as WithDrawalViewModel).verifyEmailCode(activity.account, code)?.observe(
                activity,
                BindVerifyObserver(activity, flag)
            )
        }
    }

    override fun onSendCode(type: Int) {
        // Send results go to WithDrawalInfoObserver or WithDrawalObserver2, both given 1 as their
        // second argument.
        if (type == 0) {
            (activity.viewModel as WithDrawalViewModel).sendPhoneCode(activity.account)?.observe(
                activity,
                WithDrawalInfoObserver(activity, 1)
            )
        } else {
            (activity.viewModel as WithDrawalViewModel).sendEmailCode(activity.account)?.observe(
                activity,
                WithDrawalObserver2(activity, 1)
            )
        }
    }
}
