/*
 * Runs the settings screen: it shows the version, the combined size of the cache folders and the
 * saved ad and content switches, and each tap reports a click event before acting on it. The
 * notification switch shares the closeClicked flag across the click handler, onResumeSafely and
 * saved instance state, so a change made in system settings is noticed when the user returns.
 * Version checks go through the view model's LiveData to observers, and onVersionLoaded in the
 * companion is the static entry that hands a version bean to update, which builds the update
 * dialog.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.base_module.AppVersionBean
import com.jz.jzdj.databinding.ActivitySettingBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.ui.viewmodel.SettingViewModel
import com.lib.base_module.User
import com.lib.base_module.util.FileUtils
import com.lib.common.ext.startActivity
import com.lib.dsbridge.ui.WebActivity
import app.ad.AppUtils2
import ext.setDebouncedClickListener
import app.image.AppLog2
import app.image.PageSourceTracker
import app.callbacks.ObserverDispatcher
import app.callbacks.ViewModelObserver
import app.listeners.ChatBotUrlObserver
import app.listeners.ActionObserver
import app.listeners.DebugMenuClickListener
import eventpkg.EventMessage
import ad.feed.AppHelper
import toastpkg.ToastUtil
import storagepkg.DeviceInfo
import storagepkg.NotificationSettings
import java.math.BigDecimal
import kotlinx.coroutines.launch
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

@Route(path = "/app/setting")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    var logoutDialog: LogoutDialog? = null
    /**
     * True when notifications were enabled at the moment the switch was tapped; onResumeSafely
     * reads it to see whether the user then turned them off in system settings, and it survives
     * recreation through the saved-state bundle.
     */
    private var closeClicked = false

    override fun getCacheKey(): String = "page_setting"

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.customToolbar.apply {
            setCenterTitle("设置")
            setCenterTitleColor(ColorUtils.getColor(R.color.black))
            setBackTintColor(ColorUtils.getColor(R.color.black))
        }
        binding.slUpdate.setTitle("版本号v${AppUtils.getAppVersionName()}")
        binding.slCache.apply {
            // 内部缓存目录加上已挂载的外部缓存目录的总大小
            var getCacheSize = AppLog2.getDirSize(this@SettingActivity.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val externalCacheDir = this@SettingActivity.externalCacheDir
                if (externalCacheDir != null) {
                    getCacheSize += AppLog2.getDirSize(externalCacheDir)
                }
            }

            val formatted: String
            // An empty cache shows "0kb", and the clear-cache handler compares against this exact
            // text to skip work.
            if (getCacheSize == 0L) {
                formatted = "0kb"
            } else {
                // Integer division drops the leftover bytes first: 5,000,000 bytes gives 4882 KiB,
                // 4882 / 1024 gives 4.7675 MB, shown as "4.77MB". Anything under 1024 bytes
                // becomes 0 KiB and is shown as "0.00MB".
                val kiloBytes: Double = (getCacheSize / 1024).toDouble()
                val defaultTen = 1024.0
                val megaBytes = kiloBytes / defaultTen
                val gigaBytes = megaBytes / defaultTen
                if (gigaBytes < 1.0) {
                    // Rounding mode 4 is ROUND_HALF_UP, so every size below 1 GB, even a few KiB,
                    // is shown in MB with two decimals.
                    formatted = BigDecimal(megaBytes.toString()).setScale(2, 4).toPlainString() + "MB"
                } else {
                    val teraBytes = gigaBytes / defaultTen
                    formatted = if (teraBytes < 1.0) {
                        BigDecimal(gigaBytes.toString()).setScale(2, 4).toPlainString() + "GB"
                    } else {
                        // Sizes of 1024 GB and up are shown in TB.
                        BigDecimal.valueOf(teraBytes).setScale(2, 4).toPlainString() + "TB"
                    }
                }
            }
            this.setHint(formatted)
        }
        // The personalized-ad setting counts as on when it has never been stored.
        binding.slbPersonalizeAd.setChecked(
            ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
        )
        binding.slbPersonalizeContent.setChecked(
            ConfigPresenter.getPersonalizeContentStatus()
        )

        // 清除缓存
        binding.slCache.setDebouncedClickListener {
            val cache = binding.slCache.getHint()
            // The hint doubles as the state, so a second tap after clearing does nothing until the
            // screen is rebuilt.
            if (cache != "0kb") {
                // 清除应用数据 内部
                app.image.AppLog2.deleteDir(this.cacheDir)
                // 清除应用数据 外部
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    // The external cache and the two WebView databases are removed only when
                    // external storage is mounted.
                    app.image.AppLog2.deleteDir(this.externalCacheDir)
                    this.deleteDatabase("webview.db")
                    this.deleteDatabase("webviewCache.db")
                }
                EventReporter.report("page_setting_click_clear_buffer", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
                // The hint is set straight to "0kb" and not measured again.
                binding.slCache.setHint("0kb")
            }
        }

        // 账号与安全
        binding.siUser.setDebouncedClickListener {
            LoginOneKeyUtil.orientation = 8
            EventReporter.report("page_setting_click_account_security", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            // AccountSafeActivity is opened only from checkLogin's callback, not directly.
            LoginOneKeyUtil.checkLogin(this) {
                startActivity(AccountSafeActivity::class.java)
            }
        }

        // 青少年模式
        binding.siTeenager.setDebouncedClickListener {
            EventReporter.report("page_setting_adolescent_mode_click", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            ToastUtil.show("暂无青少年内容推荐，请在成年人监护下观看！")
        }

        // 关于我们
        binding.slAbout.setDebouncedClickListener {
            EventReporter.report("page_setting_click_about", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            startActivity(AboutUsActivity::class.java)
        }

        // 联系客服
        binding.slCustom.setDebouncedClickListener {
            EventReporter.report("page_setting_click_contect_servicer", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            // The device id and a text holding the user id, app name and version go to
            // botTokenCallBack; the safe call skips observing when it returns null.
            val experimentResult = DeviceInfo.getDeviceId()
            viewModel.botTokenCallBack(experimentResult,
                "用户ID：${User.get()?.user_id}" + "平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )?.observe(this, ChatBotUrlObserver())
        }

        // 检查版本更新
        binding.slUpdate.setDebouncedClickListener {
            EventReporter.report("page_setting_click_version", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            // The same version request as in initData, but its result goes to a different
            // observer.
            viewModel.getAppVersion()?.observe(this, ActionObserver(0, this))
        }

        // 意见反馈
        binding.slFeedBack.setDebouncedClickListener {
            EventReporter.report("page_setting_click_clear_feedback", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            startActivity(Intent(this, WebActivity::class.java)
                .putExtra("url", "https://h5.example/feedback/feedback.html?version=2"))
        }

        // 通知开关点击事件
        binding.slbNotice.setDebouncedClickListener {
            closeClicked = NotificationUtils.areNotificationsEnabled()
            // With notifications already on, the only way to change them is system settings, and
            // closeClicked lets onResumeSafely react when the user comes back.
            if (closeClicked) {
                NotificationSettings.openNotificationSettings(this@SettingActivity)
            } else {
                // With notifications off, the permission check is suspended in a coroutine, and
                // the switch is set afterwards from the real system state, not from the tap.
                lifecycleScope.launch {
                    checkNotificationPermission(true)
                    binding.slbNotice.setChecked(NotificationUtils.areNotificationsEnabled())
                }
            }
        }

        // 个性化广告
        binding.slbPersonalizeAd.setDebouncedClickListener {
            // Toggles by reading, negating and writing back, then reads again so the switch shows
            // what is stored.
            ConfigPresenter.kv.encode("personalize_ad_status",
                !ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
            )
            binding.slbPersonalizeAd.setChecked(
                ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
            )
        }

        // 个性化内容
        binding.slbPersonalizeContent.setDebouncedClickListener {
            ConfigPresenter.kv.encode("personalize_content_status",
                !ConfigPresenter.getPersonalizeContentStatus()
            )
            // The event is posted after the new value is written, so receivers read the updated
            // setting.
            AppHelper.postEvent(EventMessage<Any>(1117))
            binding.slbPersonalizeContent.setChecked(
                ConfigPresenter.getPersonalizeContentStatus()
            )
        }

        binding.tvLogout.setDebouncedClickListener {
            EventReporter.report("page_setting_click_logoff", "page_setting", ActionType.EVENT_TYPE_CLICK, null)
            // The dialog is created on the first tap and reused afterwards.
            if (logoutDialog == null) {
                logoutDialog = LogoutDialog(this, DebugMenuClickListener(this, 2))
            }
            logoutDialog?.show()
        }
    }

    override fun initData() {
        // Checks the version as soon as the screen opens, with its own observer.
        viewModel.getAppVersion()?.observe(
            this,
            ViewModelObserver(6, this)
        )
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.userLiveData.observe(this, ObserverDispatcher(7, this))
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventReporter.report("page_setting_view", "page_setting", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
        // Notifications are off now but were on when tapped, so the user disabled them in system
        // settings; the flag is cleared first so updateNotice runs once per such change.
        if (!NotificationUtils.areNotificationsEnabled() && closeClicked) {
            closeClicked = false
            viewModel.updateNotice()
        }
        // The switch is set from the system state on every resume, whatever happened while away.
        binding.slbNotice.setChecked(NotificationUtils.areNotificationsEnabled())
        if (User.get()?.isLogin() == true) {
            binding.tvLogout.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the logout button's space in the layout while hiding it from
            // logged-out users.
            binding.tvLogout.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the flag so a return from system settings after the activity was recreated
            // is still detected.
            closeClicked = savedInstanceState.getBoolean("isCloseClick")
        }
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        // Saved under the same key that onCreate reads.
        outState.putBoolean("isCloseClick", closeClicked)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /** A newer version was found: offers the update. */
        @JvmStatic
        fun onVersionLoaded(activity: SettingActivity, bean: AppVersionBean) = activity.update(bean)
    }

    // 以自定义样式弹出版本更新弹窗
    private fun update(bean: AppVersionBean) {
        // Initialized with the application context before getInstance is configured below.
        UpdateAppUtils.init(AppUtils2.getAppContext())

        val builder = UiConfig()
        builder.uiType = "CUSTOM"
        builder.customLayoutId = R.layout.dialog_update_new
        builder.cancelBtnText = "残忍拒绝"
        builder.updateLogoImgRes = R.mipmap.ic_launcher

        val customParams = UpdateConfig()
        // The force flag comes from the server bean, and the downloaded package must pass an MD5
        // check.
        customParams.force = bean.force
        customParams.needCheckMd5 = true
        customParams.showDownloadingToast = false
        customParams.isShowNotification = true
        customParams.notifyImgRes = R.mipmap.ic_launcher
        // The package is saved to the directory from FileUtils.getCacheDir under a fixed name.
        customParams.apkSavePath = FileUtils.getCacheDir(this)
        customParams.apkSaveName = "jxjzmxdj.apk"
        UpdateAppUtils.getInstance()
            .apkUrl(bean.url)
            .updateTitle(bean.title)
            .updateContent(bean.description)
            .updateConfig(customParams)
            .uiConfig(builder)
            .update()
    }

}
