/*
 * Hosts the main screen: a ViewPager2 with swiping turned off, driven by a row of menu children
 * whose clicks and page changes keep selection and bar colour in step. The ARouter-injected tab
 * and exportUrl, plus intent extras, are read in handleIntent, which onNewIntent also calls before
 * selecting the requested tab. initData suspends on an update check: VersionObserver either
 * resumes at once or hands the continuation to the update flow, and the sticky event 1119 is
 * posted only after resumption. Back needs two presses within 2500 ms to finish, and companion
 * fields hold state shared with lifecycle callbacks.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.jz.htdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.lib.base_module.AppVersionBean
import com.jz.jzdj.databinding.ActivityMainBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.routerBy
import com.lib.base_module.util.FileUtils
import com.lib.common.ext.showToast
import com.lib.common.util.XLog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.callbacks.compareVersions
import app.image.AppLog2
import app.image.PageSourceTracker
import toastpkg.ToastUtil
import update.UpdateAppUtils
import com.bytedance.applog.AppLog
import model.UiConfig
import model.UpdateConfig
import ext.setDebouncedClickListener
import lifecycle.ActivityStack
import event.HomeTabEvent
import eventpkg.EventMessage

@Route(path = "/app/main")
class MainActivity :
    BaseFloatViewActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Created with the activity; its pageListener, tabTypes and fragmentCache are read below, so
     * this same instance must be the one set on the pager.
     */
    private val adapter = MainAdapter(this)

    /**
     * Filled from the "tab" extra; -1 means no tab requested. selectTab sets it back to -1 after
     * use, so a later selectTab(tab, false) does nothing unless the value is injected again.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab: Int = -1

    /**
     * Passed to routerBy once in handleIntent and then cleared, so calling handleIntent again does
     * not route it twice.
     */
    @JvmField
    @Autowired(name = "exportUrl")
    var exportUrl: String = ""

    /**
     * Last position reported through adapter.pageListener; it starts at 1, so until the adapter
     * reports, the home tab gets the c_0d0e10 style instead of the white one.
     */
    private var currentPage: Int = 1

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private var lastBackPressTime: Long = 0

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(null, null)
    }

    override fun handleIntent(): Boolean {
        AppLog2.logD("handleIntent", TAG)
        super.handleIntent()
        // Set from whether the key exists, not from its value, so an intent without the key clears
        // a flag set by an earlier one.
        PlayerNotificationManager.continueReportPending = intent.hasExtra("key_continue_id")

        if (exportUrl.isNotEmpty()) {
            routerBy(exportUrl, this)
            exportUrl = ""
        }

        AppLog2.logD("handleIntent jumpUrl $exportUrl ", TAG)

        // A "key_action" of 0 restarts through protectApp; a missing extra gives -1 and nothing
        // happens.
        val action = intent.getIntExtra("key_action", -1)
        if (action == 0) {
            protectApp()
        }

        return true
    }

    override fun initData() {
        val bean = User.get()
        // With no stored user, bean is null and null is passed as the ID.
        AppLog.setUserUniqueID(bean?.user_id)

        // showUpdateDialog suspends until the version check resumes it, so event 1119 is posted
        // only after that; if the scope is cancelled first, it is never posted.
        lifecycleScope.launch {
            showUpdateDialog()
            EventBus.getDefault().postSticky(EventMessage<Any>(1119))
        }


    }

    override fun initView() {
        // enterTime is set when the callback reports 1; on 3, app_duration is sent as whole
        // seconds since then, e.g. 125400 ms elapsed gives 125.
        ActivityStack.callback = { activity, lifecycle ->
          when(lifecycle){
              1 -> {
                  enterTime = System.currentTimeMillis()
              }
              3 -> {
                  EventReporter.report(
                      "app_duration",
                      PageSourceTracker.getFirstPageSource(),
                      ActionType.EVENT_TYPE_ACTION,
                  ) {
                      putParam((System.currentTimeMillis()- enterTime)/1000, "time")
                  }
              }
          }
        }
        // isForeground is set on create and cleared at pause or stop only when finishing, or at
        // destroy; a plain pause or stop leaves it true.
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                isForeground = true
            }

            override fun onPause(owner: LifecycleOwner) {
                if (isFinishing) {
                    isForeground = false
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (isFinishing) {
                    isForeground = false
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isForeground = false
            }
        })

        viewModel.getAppVersion()

        // Position 0 gets the white style and any other the c_0d0e10 style; home-tab clicks and
        // page changes reapply this rule through currentPage.
        adapter.pageListener = { position ->
            currentPage = position

            if (position == 0) {
                applyBarStyle(false)
            } else {
                applyBarStyle(true)
            }
        }

        binding.viewPager.adapter = adapter

        // The pager moves only by code, here through selectTab.
        binding.viewPager.isUserInputEnabled = false

        // nextId stays 0 for main_first or any unmatched id, so those clicks select the home tab.
        binding.menuLayout.children.forEach {
            it.setDebouncedClickListener {
                resetMenuSelection(binding)
                it.isSelected = true
                var nextId = 0

                when (it.id) {
                    R.id.main_first -> {

                        EventReporter.report(
                            "home_Tab_click",
                            "page_home",
                            ActionType.EVENT_TYPE_CLICK,
                        )

                        if (currentPage == 0) {
                            applyBarStyle(false)
                        } else {
                            applyBarStyle(true)
                        }

                    }

                    R.id.main_second -> {
                        EventReporter.report(
                            "page_home_click_theater",
                            "page_home",
                            ActionType.EVENT_TYPE_CLICK,
                        )
                        applyBarStyle(false)
                        nextId = 1
                    }

                    R.id.main_welfare -> {
                        EventReporter.report(
                            "page_home_click_welfare",
                            "page_home",
                            ActionType.EVENT_TYPE_CLICK,
                        )
                        applyBarStyle(false)

                        nextId = 2
                    }

                    R.id.main_mine -> {
                        EventReporter.report(
                            "page_home_click_me",
                            "page_home",
                            ActionType.EVENT_TYPE_CLICK,
                        )
                        applyBarStyle(false)

                        nextId = 3
                    }
                }

                // fromClick true stops HomeTabEvent for a home click; clicking the tab already
                // shown runs the fragment's PositionCallback instead.
                selectTab(nextId, true)
            }
        }

        // Keeps selection and style in step whatever moved the pager; the child index is the pager
        // position, so menu children must follow the adapter's page order.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Style follows the tab type at this position, while the highlighted child uses
                // the raw position.
                val nextId = adapter.tabTypes[position]
                when (nextId) {
                    // 首页 是否白色背景
                    0 -> {
                        if (currentPage == 0) {
                            applyBarStyle(false)
                        } else {
                            applyBarStyle(true)
                        }
                    }
                    // 剧场
                    1 -> {
                        applyBarStyle(false)
                    }
                    // 福利社
                    2 -> {
                        applyBarStyle(false)
                    }
                    // 我的
                    3 -> {
                        applyBarStyle(false)
                    }
                }

                // 重置所有选中状态
                resetMenuSelection(binding)
                // 设置当前点击的按钮为选中状态
                binding.menuLayout.getChildAt(position).isSelected = true
            }
        })

        // Does nothing when no tab was given, since -1 fails the check in selectTab.
        selectTab(tab, false)

        if (!NetUrl.isProdEnvironment) {
            Toast.makeText(this, "测试环境，请注意", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * true paints the menu c_0d0e10, false white; both branches call transformTop on all four
     * items, only in a different order.
     */
    private fun applyBarStyle(isSpecial: Boolean) {
        if (isSpecial) {
            binding.firstMenu.transformTop()
            binding.thirdMenu.transformTop()
            binding.secondMenu.transformTop()
            binding.fourthMenu.transformTop()
            binding.menuLayout.setBackgroundColor(
                ColorUtils.getColor(R.color.c_0d0e10)
            )
        } else {
            binding.menuLayout.setBackgroundColor(
                ColorUtils.getColor(R.color.white)
            )
            binding.firstMenu.transformTop()
            binding.thirdMenu.transformTop()
            binding.fourthMenu.transformTop()
            binding.secondMenu.transformTop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.playerNotificationBoot(this)
    }

    private fun resetMenuSelection(binding: ActivityMainBinding) {
        val mainMenu = binding.menuLayout
        for (i in 0 until mainMenu.childCount) {
            val child = mainMenu.getChildAt(i)
            child.isSelected = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A press more than 2500 ms after the last hint shows it again and restarts the timer; one
     * within 2500 ms finishes. E.g. presses at 10000 and 11800 ms exit, at 10000 and 13000 ms only
     * show the hint twice. The back key never reaches super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val isExit = if ((System.currentTimeMillis() - lastBackPressTime) > 2500) {
                ToastUtil.show("再按一次退出")
                lastBackPressTime = System.currentTimeMillis()
                false
            } else {
                true
            }
            if (isExit) {
                finish()
                return true
            }
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaced first so handleIntent reads the new extras, not the launching intent.
        setIntent(intent)
        handleIntent()

        // Has effect only while tab holds a non-negative value.
        selectTab(tab, false)
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        FloatGoldJobPresent.instance.refreshJobState()
        ADConfigPresent.updateAdConfig()
    }

    /**
     * 切换到指定 tab，fromClick 为 true 时（点击菜单切换）不发送首页 tab 事件
     */
    private fun selectTab(nextId: Int, fromClick: Boolean) {
        // Negative ids are ignored; 0 paints the menu c_333333 and others white, and
        // onPageSelected restyles it when the page changes.
        if (nextId > -1) {
            binding.menuLayout.setBackgroundColor(
                ColorUtils.getColor(
                    if (nextId == 0) {
                        R.color.c_333333
                    } else {
                        R.color.white
                    }
                )
            )
            // Read before setCurrentItem so a click on the tab already shown can be detected
            // below.
            val oldTabIndex = binding.viewPager.currentItem
            binding.viewPager.setCurrentItem(nextId, false)
            if (nextId == 0 && !fromClick) {
                EventBus.getDefault().post(HomeTabEvent())
            }

            // Cleared so an injected tab is applied only once.
            tab = -1

            if (oldTabIndex == nextId) {
                // Only a cached fragment implementing PositionCallback reacts; a missing entry
                // fails the is check and is skipped.
                val fragment = adapter.fragmentCache[nextId]
                if (fragment is MainAdapter.PositionCallback) {
                    fragment.run()
                }
            }
        }
    }

    /**
     * Restarts through SplashActivity and closes this screen.
     */
    override fun protectApp() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * Bridges the update-info LiveData to the suspended showUpdateDialog; every emitted value must
     * be an AppVersionBean, or the cast throws.
     */
    private class VersionObserver(
        private val activity: MainActivity,
        private val continuation: CancellableContinuation<Unit>
    ) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            val bean = t as AppVersionBean
            val versionName = AppUtils.getAppVersionName()
            AppLog2.logD("本地版本$versionName" + "后台版本" + bean.version, "versionName")

            // The version names are compared part by part as numbers. If the local one is lower,
            // update() takes over resuming the continuation; otherwise initData continues at once.
            if (compareVersions(versionName, bean.version) < 0) {
                activity.update(bean, continuation)
                XLog.log(null, 2, 7, "需要版本更新")
            } else {
                AppLog2.logD("showUpdateDialog resume", "suspendCancellableCoroutine")
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Suspends until VersionObserver or UpdateCallback resumes it; if getUpdateInfo returns null,
     * no observer is added and it stays suspended until its scope is cancelled.
     */
    private suspend fun showUpdateDialog() {
        AppLog2.logD("showUpdateDialog", "suspendCancellableCoroutine")
        suspendCancellableCoroutine<Unit> { continuation ->
            lifecycleScope.launch {
                // 获取 LiveData
                viewModel.getUpdateInfo()?.observe(
                    this@MainActivity,
                    VersionObserver(this@MainActivity, continuation)
                )
            }
        }
    }

    /**
     * Configures and starts the update flow; the continuation is resumed only through
     * UpdateCallback when the library reports finish.
     */
    private fun update(
        bean: AppVersionBean,
        continuation: CancellableContinuation<Unit>
    ) {
        UpdateAppUtils.init(applicationContext)

        val updateConfig = UpdateConfig()
        updateConfig.force = bean.force

        updateConfig.needCheckMd5 = true

        updateConfig.showDownloadingToast = false
        updateConfig.isShowNotification = true

        updateConfig.notifyImgRes = R.mipmap.ic_launcher
        // The APK is saved as jxjzmxdj.apk in the cache directory, with MD5 checking on and no
        // download toasts.
        updateConfig.apkSavePath = FileUtils.getCacheDir(this)

        updateConfig.apkSaveName = "jxjzmxdj.apk"
        val updateDialogStyle = UiConfig()
        updateDialogStyle.uiType = "CUSTOM"
        updateDialogStyle.customLayoutId = R.layout.dialog_update_new
        updateDialogStyle.cancelBtnText = "稍后更新"
        updateDialogStyle.updateLogoImgRes = R.mipmap.ic_launcher
        UpdateAppUtils.getInstance()
            .apkUrl(bean.url)
            .updateTitle(bean.title)
            .updateContent(bean.description)
            .updateConfig(updateConfig)
            .uiConfig(updateDialogStyle)
            .setOnFinishListener(UpdateCallback(continuation))
            .update()
    }

    /**
     * Shared by all instances; enterTime is written and read only by the ActivityStack callback.
     */
    companion object {
        /**
         * 主页面是否已创建且尚未结束
         */
        var isForeground = false

        var enterTime =0L
    }

    /**
     * Checks isActive so a continuation already resumed or cancelled is not resumed again.
     */
    class UpdateCallback(private val continuation: CancellableContinuation<Unit>) :
        UpdateAppUtils.OnFinishListener {
        override fun onFinish() {
            if (continuation.isActive)
                continuation.resume(Unit)
        }
    }


    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread; code 1121 with data true ticks the protocol box in
     * LoginOneKeyUtil's helper when it exists, and any other data shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(messageEvent: EventMessage<Any>) {
        if (messageEvent.code == 1121) {
            if (messageEvent.data == true) {
                LoginOneKeyUtil.umVerifyHelper?.setProtocolChecked(true)
            } else {
                showToast("同意服务条款才可以登录")
            }
        }
    }

    class LoginClickObserver : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            throw NullPointerException()
        }
    }
}
