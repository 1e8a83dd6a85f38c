/*
 * Base activity that adds suspend permission checks, a notification-permission flow and
 * page-duration reporting on top of BaseViewModelActivity. checkNotificationPermission answers at
 * once, asks through checkPermissions for the Android 13 runtime permission, or opens notification
 * settings and waits for the next resume. checkPermissions bridges the single shared
 * permissionLauncher to a coroutine through the permissionCallback field, so only one request can
 * be awaited at a time. onResume stamps lastResumeTimeSeconds and onPause turns it into a duration
 * event, but only when getCacheKey is overridden; every resume after the first calls onForeground.
 */
package com.jz.jzdj.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseActivityFrameCallback
import app.exposure.CacheKeyProvider
import app.image.PageSourceTracker
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import storagepkg.NotificationSettings
import kotlin.coroutines.resume

/**
 * 基础 Activity
 * - 权限结果：基于 registerForActivityResult
 * - 统一权限 API（通知 / 批量）
 * - 生命周期回调
 * - 页面时长上报（action_page_duration）
 */
abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding>(
    layoutId: Int
) : BaseViewModelActivity<VM, V>(layoutId), CacheKeyProvider {

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. An empty result map counts as not granted.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            val granted = perms.isNotEmpty() && perms.all { it.value == true }
            // The field is cleared before the call, so the same waiter cannot be resumed twice.
            permissionCallback?.let { call ->
                permissionCallback = null
                call(granted)
            }
        }

    /**
     * Holds the waiter of the current request; checkPermissions sets it and the launcher result
     * consumes it.
     */
    @JvmField var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Wall-clock seconds at the last onResume, the start point for the duration computed in
     * onPause.
     */
    private var lastResumeTimeSeconds: Long = 0L
    private var isFirstResume = true

    /**
     * 打开通知设置页，回到页面后以通知是否已开启恢复 [continuation]。
     */
    private suspend fun openNotificationPageResumeResult(continuation: CancellableContinuation<Boolean>) {
        NotificationSettings.open(this)
        awaitBackgroundWithTimeout()
        // Registered only after the settings page is opened and the wait returns; runs when the
        // activity is next resumed and answers with whether notifications are enabled at that
        // moment.
        lifecycleScope.launchWhenResumed {
            if (!NotificationUtils.areNotificationsEnabled()) {
                continuation.resume(false)
            } else {
                continuation.resume(true)
            }
        }
    }

    /**
     * 检查通知权限。
     * allowRequest=true 时可申请系统通知权限（Android 13+）；是否跳设置页受 skipSettingsPage 控制。
     * 旧版本（<13）若未开启通知，默认会引导去系统设置开启；使用返回 false 控制时可传 skipSettingsPage=true。
     */
    suspend fun checkNotificationPermission(
        allowRequest: Boolean = true,
        skipSettingsPage: Boolean = false
    ): Boolean = suspendCancellableCoroutine { continuation ->
        if (NotificationUtils.areNotificationsEnabled()) {
            continuation.resume(true)
        } else if (!allowRequest) {
            continuation.resume(false)
        } else {
            lifecycleScope.launch {
                var granted = false
                // On Android 13+ the settings page is chosen only when the request is denied and
                // the rationale flag is false both before and after it. Example: a first denial
                // gives before false, after true, so the user stays in the app; a later denial
                // with both false jumps. Below 13 there is no runtime permission, so settings is
                // always chosen and granted stays false.
                val shouldJumpSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val permission = Manifest.permission.POST_NOTIFICATIONS
                    val showRationaleBefore = shouldShowRequestPermissionRationale(permission)
                    granted = checkPermissions(arrayOf(permission), true)
                    val showRationaleAfter = shouldShowRequestPermissionRationale(permission)
                    !granted && !showRationaleBefore && !showRationaleAfter
                } else {
                    true
                }

                // With skipSettingsPage true the caller receives granted, which is always false
                // below Android 13.
                if (!skipSettingsPage && shouldJumpSettings) {
                    openNotificationPageResumeResult(continuation)
                } else {
                    continuation.resume(granted)
                }
            }
        }
    }

    /**
     * 检查/请求权限。
     */
    suspend fun checkPermissions(
        permissions: Array<String>,
        autoRequest: Boolean = true
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val allGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            continuation.resume(true)
        } else if (autoRequest) {
            // A still-pending earlier request is answered with false before its waiter is
            // replaced, because the launcher delivers one result to one callback.
            permissionCallback?.invoke(false)
            permissionCallback = { result ->
                permissionCallback = null
                continuation.resume(result)
            }
            permissionLauncher.launch(permissions)
        } else {
            continuation.resume(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Posted before super.onCreate, so it runs on a later frame; the hot splash page opts out
        // through shouldCheckNotification.
        if (shouldCheckNotification()) {
            Choreographer.getInstance().postFrameCallback(
                BaseActivityFrameCallback(this)
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pages that keep the default key are never reported.
        if (!TextUtils.isEmpty(getCacheKey()) && "not set" != getCacheKey()) {
            val duration = (System.currentTimeMillis() / 1000 - lastResumeTimeSeconds).toInt()
            // Example: resumed at 1000 s and paused at 1030 s gives 30; a duration of zero,
            // negative, or a full day or more is dropped.
            if (duration in 1..86399) {
                EventReporter.report(
                    "action_page_duration",
                    "",
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putParam(getCacheKey(), "page")
                    putParam(duration, "page_duration")
                }
            }
        }
    }

    override fun onResume() {
        PageSourceTracker.addPageSource(this)
        // Stamped before super.onResume so the duration covers the whole resume.
        lastResumeTimeSeconds = System.currentTimeMillis() / 1000
        super.onResume()
        // The first resume follows creation directly, so onForeground fires only when the page is
        // returned to.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            onForeground()
        }
    }

    open fun shouldCheckNotification(): Boolean = this !is HotSplashActivity

    open fun onForeground() = Unit

    override fun getCacheKey(): String = "not set"

    /**
     * Final, so subclasses cannot choose a different value.
     */
    final override fun setViewModelID(): Int = 4
}
