package com.jz.jzdj

import android.content.ComponentName
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.blankj.utilcode.util.UtilsFileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import java.util.HexFormat

/** The backend replacement on this machine, with the app's NetUrl vars pointed at it (the tests' setting), on a phone where the app is installed signed. */
object TestBackend {
    fun start(): BackendServer {
        val server = BackendServer(0)
        server.start()
        val base = server.baseUrl()
        NetUrl.DEV_URL = base
        NetUrl.DEV_URL_NO_VERSION = base
        NetUrl.COMMON_POINT_URL = base
        NetUrl.DEV_UPLOAD_URL = base
        NetUrl.PUSH_URL = base + "push/v1/"
        NetUrl.URL_WELFARE_WEB = base + "h5/welfare.html"
        NetUrl.URL_MEAL_WEB = base + "h5/meal.html"
        sign()
        // the manifest's content providers, which the phone creates with the process (utilcode's inits its Utils)
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getProviderInfo(ComponentName(app, UtilsFileProvider::class.java), 0)
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(info)
        // and androidx.startup's, which initializes WorkManager with the process (once: it outlives a test)
        val startup = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), 0)
        Robolectric.buildContentProvider(InitializationProvider::class.java).create(startup)
        // ARouter keeps the Application of the JVM's first test in statics (a phone's process has only one): this
        // test's process has its own
        for (c in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"))
            Class.forName(c).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        return server
    }

    /** The installed package's signing certificate, which an installed app has and the splash reads. */
    fun sign() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val cert = Signature(HexFormat.of().formatHex("debug key of ${app.packageName}".toByteArray()))
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signing).setSignatures(arrayOf(cert))
        info.signingInfo = signing
        info.signatures = arrayOf(cert)
        // the phone has the backend's current version installed, so no update is offered (the update test installs an older one)
        info.versionName = "1.1.4"
    }

    /**
     * A fresh install's first start, the privacy dialog agreed to: App's device login, the splash, then the main
     * screen (pages opened without it are sent back by the route guard). MMKV's stores outlive a test in this JVM.
     */
    fun freshStartToMain(): ActivityController<MainActivity> {
        ConfigPresenter.kv.clearAll()
        SPUtils.getMmkv(false).mmkv.clearAll()
        ConfigPresenter.kv.encode("uminit", true)
        User.clear()
        AppInitHelper.instance.clearUserInit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().visible()
        idleUntil { AppInitHelper.instance.loginState.value == 4 && User.get()?.token != null }
        return main
    }

    /** The next activity the app starts (of [type], when given); fails when none starts within 10 s. */
    fun started(type: Class<*>? = null): Intent {
        var next: Intent? = null
        idleUntil {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null && (type == null || next!!.component?.className == type.name)
        }
        return checkNotNull(next?.takeIf { type == null || it.component?.className == type.name }) { "${type?.name ?: "no activity"} not started" }
    }

    /** A tap: the app's clicks are debounced by 500 ms of wall time. */
    fun tap(v: View) {
        Thread.sleep(520)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger's drag across the middle of [v] by ([dx], [dy]) of its size: down, ten moves, up. */
    fun drag(v: View, dx: Float, dy: Float) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val down = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i > 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + v.width * dx * minOf(i, 10) / 10, y + v.height * dy * minOf(i, 10) / 10, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(15))
        }
    }

    /** Lets the main looper run what the request threads post, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * What a new process starts with: ABTestPresenter's ad style, worked out once a process (at its first read, from the
     * group stored in MMKV `ab_test`), not yet read.
     */
    fun newProcessAbStyle() {
        ABTestPresenter::class.java.getDeclaredField("styleIndex").apply { isAccessible = true }.setInt(null, -1)
        ABTestPresenter.abTestConfig = null
        ABTestPresenter.beanLoaded = true
    }

    fun <T> awaitValue(data: LiveData<T>): T? {
        idleUntil { data.value != null }
        return data.value
    }
}
