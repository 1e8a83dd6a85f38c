/*
 * Runs a phone-number and SMS-code login screen. initView wires the input watchers, the agreement
 * checkbox and the login button. The code button is handled by the companion's onSendCodeClick,
 * which starts countDownTimer once the code request reports back. A login result goes to
 * onLoginSuccess, which stores the user and resets local state. If LoginOneKeyUtil holds a target
 * activity, it then runs the pending jump callback and closes the screen. checkBtn.isSelected
 * serves as the agreement flag for both actions, and LoginOneKeyUtil's jumpCallback and
 * activityRef are shared with code outside this class.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ActivityLoginBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.dialog.LoginAgreementDialog
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import ext.setDebouncedClickListener
import eventpkg.EventMessage
import ad.feed.AppHelper.getTextString
import ad.feed.AppHelper.postEvent
import ad.feed.AppHelper.setAppLogUserId
import app.image.PageSourceTracker
import requestpkg.LoadStatus
import statepkg.LoginState
import app.text.AgreementTextHelper
import app.callbacks.TypedClickListener

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * Runs for 60 seconds, ticking every second. During a run the code button is grey, disabled
     * and shows the seconds left. onFinish restores the label and re-enables it. The timer is
     * started only by onSendCodeClick and is cancelled in onDestroy.
     */
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.loginCode.setTextColor(Color.parseColor("#999999"))
            // Integer division floors the value, so 58400 ms left shows as "58s".
            binding.loginCode.setText("${millisUntilFinished / 1000}s")
            binding.loginCode.setEnabled(false)

        }

        override fun onFinish() {
            binding.loginCode.setText("获取验证码")
            binding.loginCode.setTextColor(Color.parseColor("#333333"))
            binding.loginCode.setEnabled(true)
        }

    }
    override fun initView() {
        // Reports the page opening with the origin page read from LoginOneKeyUtil.fromPage.
        EventReporter.report("page_phone_login_open", "page_phone_login", ActionType.EVENT_TYPE_ACTION) {
            putParam(LoginOneKeyUtil.fromPage, "from_page")
        }
        mToolbar.visibility = View.GONE
        binding.ivBack.setDebouncedClickListener{
            EventReporter.report("page_phone_login_close_button_click", "page_one_key_login", ActionType.EVENT_TYPE_CLICK, null)
            finish()
        }
        // Only the tap toggles this selected state, and both the login and send-code paths read it
        // as agreement acceptance.
        binding.checkBtn.setDebouncedClickListener{
            it.isSelected = !it.isSelected
        }

        // Changes only the code button's text colour, never its enabled state. While the countdown
        // runs, the next tick sets the grey colour again.
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {//设置输入框内容改变后按钮的状态
                        binding.loginCode.setTextColor(Color.parseColor("#333333"))
                    } else {
                        binding.loginCode.setTextColor(Color.parseColor("#999999"))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // 监听输入框文本变化
        updateLoginButtonAlpha()
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonAlpha()
            }
        })
        binding.loginPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonAlpha()
            }
        })
        binding.loginCode.setOnClickListener(TypedClickListener(this, 2))
        binding.checkTxt.movementMethod = LinkMovementMethod.getInstance()
        AgreementTextHelper.setAgreementText(binding.checkTxt)
        // The checks run in this order: agreement, then phone, then code. Accepting in the dialog
        // only ticks the box, so the user must tap login again to proceed.
        binding.tvLogin.setDebouncedClickListener{
            if (binding.checkBtn.isSelected.not()) {
                LoginAgreementDialog(this, {
                    binding.checkBtn.isSelected = true
                }, {
                    // This runs for the dialog's second action and shows the toast only if the box
                    // is still unticked at that point.
                    if (binding.checkBtn.isSelected.not()) {
                        showToast("请阅读并勾选协议")
                    }
                }).show()
                return@setDebouncedClickListener
            }
            if (binding.loginPhone.text.toString().isEmpty()) {
                showToast("手机号不能为空")
                return@setDebouncedClickListener
            }
            if (binding.loginPwd.text.toString().isEmpty()) {
                showToast("验证码不能为空")
                return@setDebouncedClickListener
            }
            EventReporter.report("page_phone_login_click_login", "page_one_key_login", ActionType.EVENT_TYPE_CLICK, null)
            // If login returns null, nothing is observed and onLoginSuccess is never reached.
            viewModel.login(getTextString(binding.loginPhone),getTextString(binding.loginPwd))?.observe(this) {
                onLoginSuccess(it)
            }
        }
    }

    override fun initData() {

    }

    override fun registerEventBus(): Boolean=false

    /**
     * 根据输入框内容更新按钮透明度
     */
    private fun updateLoginButtonAlpha() {
        // Trimming makes whitespace-only input count as empty, so a phone of "  " keeps the alpha
        // at 0.5.
        val phone = binding.loginPhone.text.toString().trim()
        val code = binding.loginPwd.text.toString().trim()
        binding.tvLogin.alpha = if (phone.isEmpty() || code.isEmpty()) 0.5f else 1.0f
    }
    override fun onRequestError(loadStatus: LoadStatus) {
        // Only these two request codes show their error message in a dialog. Errors from any other
        // request are ignored here.
        when(loadStatus.requestCode)
        {
            "account/sms/login"->{
                DialogUtils.showDialogMessage(this, loadStatus.message)
            }
            "sms/code"->{
                DialogUtils.showDialogMessage(this, loadStatus.message)
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback means it cannot run for a later screen once this one is gone.
        if (LoginOneKeyUtil.jumpCallback != null) {
            LoginOneKeyUtil.jumpCallback = null
        }
        // Cancelling stops ticks from writing to the binding after the activity is destroyed.
        countDownTimer.cancel()
    }
    override fun onResumeSafely() {
        super.onResumeSafely()
        // Unlike the open event, this one takes its origin page from PageSourceTracker and is
        // reported on every resume.
        EventReporter.report("page_phone_login_view", "page_one_key_login", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    override fun getCacheKey(): String = "page_one_key_login"

    private fun onLoginSuccess(bean: UserBean) {
        // The block given to User.set removes the saved token, clears the MMKV store and resets
        // watch counts and the gold-job timers. It then sets the app-log user id to the new user's
        // id.
        User.set(bean) {
            SPUtils.removeValue("user_token")
            SPUtils.getMmkv(false).mmkv.clearAll()
            VideoWatchPresent.resetWatchTimes()
            val present = FloatGoldJobPresent.instance
            present.clearDailyTimer()
            present.clearNewUserTimer()
            present.refreshJobState()
            setAppLogUserId(bean.user_id)
        }
        EventReporter.report("login_success", "", ActionType.EVENT_TYPE_ACTION, null)
        LoginState.isLogin.value = true
        // Broadcasts event 1114 after the login flag is set, so receivers already see isLogin as
        // true.
        postEvent(EventMessage<Any>(1114))
        // When a target activity is available, the jump callback runs with it and finish is
        // delayed 200 ms. Otherwise the screen finishes at once. Either way jumpCallback is
        // cleared before finishing.
        val targetAct = LoginOneKeyUtil.activityRef?.get()
        var needStartNewActivity = false
        if (targetAct != null) {
            LoginOneKeyUtil.jumpCallback?.invoke(targetAct)
            needStartNewActivity = true
        }

        LoginOneKeyUtil.jumpCallback = null
        if (needStartNewActivity) {
            Handler(Looper.getMainLooper())
                .postDelayed({
                    finish()
                }, 200)
        } else {
            finish()
        }
    }

    companion object {
        /** The code button's click (TypedClickListener type 2): phone and agreement first, then the code is asked for. */
        @JvmStatic
        fun onSendCodeClick(activity: LoginActivity): Unit = with(activity) {
            // Unlike the login path, this checks the phone before the agreement and reports an
            // empty phone in a dialog, not a toast.
            if (getTextString(binding.loginPhone).isEmpty()) {
                DialogUtils.showDialogMessage(this, "手机号不能为空")
                return@with
            }
            if (binding.checkBtn.isSelected.not()) {
                LoginAgreementDialog(this, {
                    binding.checkBtn.isSelected = true
                }, {
                    if (binding.checkBtn.isSelected.not()) {
                        showToast("请阅读并勾选协议")
                    }
                }).show()
                return@with
            }
            // 验证码发送成功后开始倒计时
            viewModel.sendLoginCode(getTextString(binding.loginPhone))?.observe(this) {
                countDownTimer.start()
            }
        }

        /** A login reply observed through ViewModelObserver type 2. */
        @JvmStatic
        fun handleLoginResult(activity: LoginActivity, bean: UserBean) = activity.onLoginSuccess(bean)
    }
}
