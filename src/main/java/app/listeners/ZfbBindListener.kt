/*
 * Handles ZfbBindDialog: it sends a verification code to a new account, then verifies the code the
 * user enters. Type 0 uses the phone code calls and any other type the email ones. isSubmit
 * chooses which set of observers handles the verify result, and each observer is given the name
 * and account. Every request is observed with the activity as lifecycle owner.
 */
package app.listeners

import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.ZfbBindDialog
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import toastpkg.ToastUtil

/**
 * ZfbBindDialog.OnBindListener 回调的类型化监听器。
 */
class ZfbBindListener(val activity: WithDrawalActivity) : ZfbBindDialog.OnBindListener {
    override fun onSubmitWithdraw(
        phone: String,
        type: Int,
        name: String,
        code: String,
        isSubmit: Boolean
    ) {
        // On submit, the result goes to MultiStepObserver or VerifyThenObserveObserver. Otherwise
        // it goes to ZfbBindVerifyObserver or PhoneBindVerifyObserver. The phone parameter is sent
        // as the account even on the email path.
        if (isSubmit) {
            if (type == 0) {
                (activity.viewModel as WithDrawalViewModel).verifyPhoneCode(phone, code)?.observe(
                    activity,
                    MultiStepObserver(1, activity, name, phone)
                )
            } else {
                (activity.viewModel as WithDrawalViewModel).verifyEmailCode(phone, code)?.observe(
                    activity,
                    VerifyThenObserveObserver(
                        0,
                        activity,
                        name,
                        phone
                    )
                )
            }
        } else {
            if (type == 0) {
                (activity.viewModel as WithDrawalViewModel).verifyPhoneCode(phone, code)?.observe(
                    activity,
                    ZfbBindVerifyObserver(activity, phone, name)
                )
            } else {
                (activity.viewModel as WithDrawalViewModel).verifyEmailCode(phone, code)?.observe(
                    activity,
                    PhoneBindVerifyObserver(activity, phone, name)
                )
            }
        }
    }

    override fun onSendCode(type: Int, account: String, name: String) {
        // A send is refused only when both the account and the name equal the activity's current
        // ones. For example, the same account with a new name still gets a code.
        if (activity.account == account && activity.zfbAccountName == name) {
            ToastUtil.show("姓名或账号重复，请重新编辑")
        } else {
            if (type == 0) {
                (activity.viewModel as WithDrawalViewModel).sendPhoneCode(account)?.observe(
                    activity,
                    WithDrawalObserver2(activity, 2)
                )
            } else {
                (activity.viewModel as WithDrawalViewModel).sendEmailCode(account)?.observe(
                    activity,
                    WxBindObserver(activity, 1)
                )
            }
        }
    }
}
