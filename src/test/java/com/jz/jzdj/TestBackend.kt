package com.jz.jzdj

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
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

    /** A finger's tap on [v] (the app's clicks are debounced by 500 ms of wall time); fails where a finger can't reach it. */
    fun tap(v: View) {
        Thread.sleep(520)
        shadowOf(Looper.getMainLooper()).idle() // the screen laid out, as a finger sees it
        fingerTap(v)?.let { throw AssertionError("can't tap ${name(v)} ($it)") }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }

    /**
     * A touch (down, up) at the centre of [v]'s visible part, sent through its window as a finger's touch goes;
     * returns why a finger can't tap [v] (then nothing is sent), or null.
     */
    @JvmStatic
    fun fingerTap(v: View): String? {
        whyNotTappable(v)?.let { return it }
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY(), 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        return null
    }

    /** An app widget's views as the home screen shows them: in a cell of [w] x [h] px, a window of its own. */
    @JvmStatic
    fun onHomeScreen(v: View, w: Int, h: Int): View {
        if (v.parent == null) {
            val app = RuntimeEnvironment.getApplication()
            val cell = FrameLayout(app).apply { addView(v) }
            app.getSystemService(WindowManager::class.java).addView(cell, WindowManager.LayoutParams(w, h,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT))
        }
        shadowOf(Looper.getMainLooper()).idle()
        return v
    }

    /** Why a finger can't tap [v] at the centre of its visible part (hidden, no size, off the window, covered), or null. */
    @JvmStatic
    fun whyNotTappable(v: View): String? {
        if (!v.isShown) return "hidden"
        if (v.width <= 0 || v.height <= 0) return "no size: ${v.width}x${v.height} px"
        val r = Rect()
        if (!v.getGlobalVisibleRect(r) || r.isEmpty) return "not on the screen"
        // a dialog shown later over the same activity's window that holds [v] takes every touch
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && it.window != null && activityOf(it.context) === activityOf(v.context) }
        val mine = dialogs.indexOfFirst { it.window!!.decorView === v.rootView }
        dialogs.drop(mine + 1).firstOrNull()?.let { return "covered by the dialog ${it.javaClass.simpleName}" }
        val taker = touchTaker(v.rootView, r.exactCenterX(), r.exactCenterY())
        if (taker != null && taker !== v && !isAncestor(taker, v)) return "its centre is covered by ${name(taker)}"
        return null
    }

    /** Whether a view out of the window can be brought in by a swipe (it lies in a list, pager or scroll view). */
    @JvmStatic
    fun scrollsIntoView(v: View): Boolean {
        var p = v.parent
        while (p is View) {
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)) return true
            p = p.parent
        }
        return false
    }

    /** Whether [v] or a view in it shows a text or an image (or a page, a video surface, a view drawing itself). */
    @JvmStatic
    fun showsSomething(v: View): Boolean {
        if (!v.isShown || v.width <= 0 || v.height <= 0) return false
        if (v.background?.current is BitmapDrawable) return true
        return when (v) {
            is TextView -> v.text.isNotBlank() || (v.hint?.isNotBlank() ?: false) || v.compoundDrawables.any { it != null }
            is ImageView -> v.drawable != null
            is WebView, is TextureView, is SurfaceView, is ProgressBar -> true
            is ViewGroup -> (0 until v.childCount).any { showsSomething(v.getChildAt(it)) }
            // a view of its own kind that draws itself (a switch, a rating bar)
            else -> generateSequence<Class<*>>(v.javaClass) { it.superclass }.takeWhile { it != View::class.java }
                .any { c -> c.declaredMethods.any { it.name == "onDraw" } }
        }
    }

    /** The view that takes a touch at ([x], [y]) of [v], as a window hands it down: the topmost child first. */
    private fun touchTaker(v: View, x: Float, y: Float): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is ViewGroup) {
            val children = (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
                .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }.reversed()
            for (c in children) {
                val cx = x + v.scrollX - c.x
                val cy = y + v.scrollY - c.y
                if (cx < 0 || cy < 0 || cx >= c.width || cy >= c.height) continue
                touchTaker(c, cx, cy)?.let { return it }
            }
        }
        val listener = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(v)?.let { info ->
            info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
        }
        val scrolls = v is RecyclerView || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is AbsListView || v is WebView
        return v.takeIf { it.isClickable || it.isLongClickable || it.isContextClickable || listener != null || scrolls || it is AbsSeekBar }
    }

    private fun activityOf(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun isAncestor(a: View, v: View): Boolean {
        var p = v.parent
        while (p != null) { if (p === a) return true; p = p.parent }
        return false
    }

    @JvmStatic
    fun name(v: View): String = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName) else v.javaClass.simpleName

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

    /** No request's loading dialog (DialogUtils.showLoadingExt's plain Dialog) covers the page, as a user waits for. */
    fun noLoadingDialog(): Boolean = ShadowDialog.getShownDialogs().none { it.isShowing && it.javaClass == android.app.Dialog::class.java }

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
