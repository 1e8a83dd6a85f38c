/*
 * Observes withdrawal-screen live data, with clickType choosing how the value is read. 0 expects a
 * WithDrawalMoneyInfoBean and shows or hides the alipay, weixin and rules sections by whether each
 * list is empty. 1 treats any emission as a sent verification code and starts the bind dialog's
 * countdown. Any other value closes the zfb bind dialog and reloads the bind info.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.lib.common.ext.showToast
import ext.getBindingAdapter

class WithDrawalInfoObserver(
    private val activity: WithDrawalActivity,
    private val clickType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (clickType) {
            0 -> {
                // The cast throws if this observer, with type 0, receives a value of another type.
                val data = value as WithDrawalMoneyInfoBean
                if (data.alipay.isEmpty()) {
                    activity.binding.ivZfb.visibility = View.GONE
                    activity.binding.tvZfb.visibility = View.GONE
                    activity.binding.rvZfb.visibility = View.GONE
                } else {
                    activity.binding.ivZfb.visibility = View.VISIBLE
                    activity.binding.tvZfb.visibility = View.VISIBLE
                    activity.binding.rvZfb.visibility = View.VISIBLE
                    // The cast throws ClassCastException unless the list really is an ArrayList.
                    // The activity keeps it in zfbMoneyList, and the adapter is given the same
                    // list.
                    activity.zfbMoneyList = data.alipay as ArrayList<WithDrawalMoneyInfo>
                    activity.binding.rvZfb.getBindingAdapter().models = data.alipay
                }
                if (data.weixin.isEmpty()) {
                    activity.binding.ivWx.visibility = View.GONE
                    activity.binding.tvWx.visibility = View.GONE
                    activity.binding.rvWx.visibility = View.GONE
                } else {
                    activity.binding.ivWx.visibility = View.VISIBLE
                    activity.binding.tvWx.visibility = View.VISIBLE
                    activity.binding.rvWx.visibility = View.VISIBLE
                    activity.wxMoneyList = data.weixin as ArrayList<WithDrawalMoneyInfo>
                    activity.binding.rvWx.getBindingAdapter().models = data.weixin
                }
                if (data.rules.isEmpty()) {
                    activity.binding.tvRulesTitle.visibility = View.GONE
                    activity.binding.rvRules.visibility = View.GONE
                } else {
                    activity.binding.tvRulesTitle.visibility = View.VISIBLE
                    activity.binding.rvRules.visibility = View.VISIBLE
                    activity.binding.rvRules.getBindingAdapter().models = data.rules
                }
            }

            1 -> {
                // The emitted value is ignored; any emission counts as a successful send.
                showToast("验证码发送成功")
                activity.bindVerifyDialog?.countDownTimer?.start()
            }

            else -> {
                activity.zfbBindDialog?.dismiss()
                activity.viewModel.loadBindInfo()
            }
        }
    }
}
