/*
 * Provides a base Activity that wires a data-binding layout, a reflectively chosen ViewModel, a
 * toolbar with immersion-bar styling, and a LoadSir-based loading/empty/error/success state layer
 * into one page. onCreate inflates a shared shell layout, binds the subclass layout inside its
 * container, then runs the subclass hooks in a fixed order. ViewModel LiveData events reach the
 * page through addLoadingUiChange. Those events are routed either to dialogs or to state layouts
 * held in uiStatusManger. Lifecycle overrides call the "Safely" hooks only after onCreate fully
 * initialised the page.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.lib.common.ext.DialogUtils
import com.lib.common.loadsir.callback.Callback
import com.lib.common.loadsir.callback.SuccessCallback
import com.lib.common.loadsir.core.LoadLayout
import com.lib.common.loadsir.core.LoadService
import com.lib.common.loadsir.core.LoadSir
import com.noober.background.BackgroundLibrary
import org.greenrobot.eventbus.EventBus
import protectpkg.config
import protectpkg.init
import requestpkg.LoadStatus
import requestpkg.LoadingState
import toastpkg.ToastUtil
import ad.feed.AppHelper
import ext.setViewVisible

/**
 * The subclass supplies the layout resource; VM is found from the subclass's generic type
 * arguments, so subclasses must declare concrete type arguments.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, V : ViewDataBinding>(private val mContentViewResource: Int) :
    AppCompatActivity(), BaseIView, ImmersionBarInterface {

    /**
     * All lateinit views are assigned in onCreate, and mToolbar in getTitleBarView; reading them
     * before onCreate finishes, or after an early finish, throws.
     */
    lateinit var mRootView: View
    lateinit var binding: V
    lateinit var viewModel: VM
    lateinit var mContainer: FrameLayout
    lateinit var mContext: Context
    lateinit var mToolbar: CustomToolBar2

    lateinit var mBaseRootView: LinearLayout
    lateinit var uiStatusManger: LoadService<*>
    private val immersionBarHolder: ImmersionBarHolder = ImmersionBarHolder()
    /**
     * True from the end of onCreate until onDestroy starts; onEventLife reads it.
     */
    var inLifeCreated = false
    /**
     * Set only when handleIntent succeeded; onDestroy, onResume and onPause use it to skip
     * teardown and hooks on pages that never initialised.
     */
    var initActivity = false
    var TAG: String = javaClass.simpleName

    /**
     * 获取当前VM的类对象
     */
    private fun getViewModelClass(): Class<VM> {
        // The cast is unchecked, so a wrong type argument surfaces only when ViewModelProvider
        // creates or casts the instance.
        @Suppress("UNCHECKED_CAST")
        return AppHelper.getSuperTypeArgument(this) as Class<VM>
    }

    private fun initImmersionBar() {
        // The holder must be initialised before immersionBar is read on the next lines.
        initImmersionBarHolder(this)
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.transparent)
            // mToolbar is already set here because initStatusView calls getTitleBarView before
            // this method.
            immersionBar.titleBar(mToolbar)
        }
        immersionBar.init()

        statusToNavLightMode().let {
            // A null first value skips the mode change; the default Pair(true, null) asks for a
            // light status bar and leaves the navigation bar mode null.
            if (it.first != null) {
                setStatusBarNavColorMode(it.first!!, it.second)
            }
        }

    }

    var isResume = false

    /**
     * ViewModel 在布局中绑定的变量 ID
     */
    abstract fun setViewModelID(): Int
    private fun initStatusView() {
        val titleBarView = getTitleBarView()
        // Index 0 puts the toolbar above mContainer in the vertical root; it is always added and
        // only hidden when showToolBar is false.
        mBaseRootView.addView(titleBarView, 0)
        titleBarView.setViewVisible(showToolBar())
        initImmersionBar()
        // When any state layout is overridden, a private builder is filled with each override or
        // the default callback, so the other states keep the global look.
        if (emptyStateLayout != null || loadingStateLayout != null || errorStateLayout != null) {
            val builder = LoadSir.Builder()
            val callBackEmpty = emptyStateLayout ?: LoadSir.getDefault().config.emptyCallback
            builder.callbacks.add(callBackEmpty)
            builder.emptyCallback = callBackEmpty

            val callBackLoading = loadingStateLayout ?: LoadSir.getDefault().config.loadingCallback
            builder.callbacks.add(callBackLoading)
            builder.loadingCallback = callBackLoading

            val callBackError = errorStateLayout ?: LoadSir.getDefault().config.errorCallback
            builder.callbacks.add(callBackError)
            builder.errorCallback = callBackError

            builder.defaultCallback = SuccessCallback::class.java
            // 找到能承载 mContainer 的目标并替换为 LoadLayout
            val target = builder.targetContextList.firstOrNull { it.equals(mContainer) }
                ?: throw IllegalArgumentException("No TargetContext fit it")
            // LoadLayout takes mContainer's place in the view tree; retries from a state layout
            // call onLoadRetry.
            val loadLayout: LoadLayout = target.replaceView(mContainer) {
                onLoadRetry()
            }
            uiStatusManger = LoadService<Any>(loadLayout, builder)
        } else {
            uiStatusManger = LoadSir.getDefault().register(mContainer) {
                onLoadRetry()
            }
        }
    }

    override fun getTitleBarView(): View {
        mToolbar = CustomToolBar2(this, useWebToolbar())
        return mToolbar
    }

    /**
     * 添加loading相关观察者
     */
    fun addLoadingUiChange() {
        // Must run after viewModel is assigned; observers are tied to this activity's lifecycle.
        viewModel.loadingChange.run {
            loading.observe(this@BaseViewModelActivity) {
                // 1: 请求弹窗 2: 加载中界面 3: 自定义弹窗
                when (it.type) {
                    1 -> {
                        if (it.show) showLoading(it) else dismissLoading(it)
                    }
                    2 -> {
                        // Type 2 has no hide branch; the loading layout is left when showSuccess,
                        // showEmpty or showError replaces it. Types other than 1, 2 and 3 are
                        // ignored.
                        if (it.show) showLoadingUi()
                    }
                    3 -> {
                        if (it.show) showCustomLoading(it) else dismissCustomLoading(it)

                    }
                }
            }
            //显示空布局
            showEmpty.observe(this@BaseViewModelActivity) {
                onRequestEmpty(it)
            }

            //显示错误布局和toast
            showError.observe(this@BaseViewModelActivity) {
                // Only type 2 swaps the page to the error layout; onRequestError still runs for
                // every type, so a toast appears either way.
                if (it.type == 2) {
                    showErrorUi(it.message)
                }
                onRequestError(it)
            }
            //显示正常ui
            showSuccess.observe(this@BaseViewModelActivity) {
                showSuccessUi()
            }
        }
    }

    /**
     * 初始化需要的数据
     */
    abstract fun initData()

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 注册UI 事件
     */
    open fun initObserver() {

    }

    open fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }


    /**
     * 绑定点击事件
     */
    open fun onBindViewClick() {

    }

    override val immersionBar
        get() = immersionBarHolder.immersionBar

    /**
     * Activity 是否检测通过
     */
    open fun checkActivityState(): Boolean {
        return true
    }

    /**
     * 是否需要注册 EventBus
     */
    abstract fun registerEventBus(): Boolean

    companion object {
        /**
         * Shared by every activity in the process, so the scale is computed once and reused until
         * the system font scale changes.
         */
        private var rawFontScale: Float = -1f
        private var newFontScale = -1f

        // The load-state observers of addLoadingUiChange, for observers built outside the page.
        @JvmStatic
        fun handleLoadStatus(activity: BaseViewModelActivity<*, *>, loadStatus: LoadStatus) {
            if (loadStatus.type == 2) activity.showErrorUi(loadStatus.message)
            activity.onRequestError(loadStatus)
        }

        @JvmStatic
        fun onPageLoadingState(activity: BaseViewModelActivity<*, *>, setting: LoadingState) {
            when (setting.type) {
                1 -> if (setting.show) activity.showLoading(setting) else activity.dismissLoading(setting)
                2 -> if (setting.show) activity.showLoadingUi()
                3 -> if (setting.show) activity.showCustomLoading(setting) else activity.dismissCustomLoading(setting)
            }
        }
    }

    /**
     * 是否使用 Toolbar
     */
    open fun showToolBar(): Boolean {
        return true
    }

    /**
     * 是否使用 WebToolbar
     */
    open fun useWebToolbar(): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context) {
        val newConf = newBase.resources.configuration
        // Recomputes on first use or when the configured scale no longer equals the last computed
        // one, i.e. after the system setting changed.
        if (rawFontScale == -1f || newConf.fontScale != newFontScale) {
            rawFontScale = newConf.fontScale
            val ww = newConf.screenWidthDp / 375f
            val w = 1f
            // Keeps 30% of the user's font deviation plus the width ratio against a 375dp screen.
            // Example: fontScale 1.3 and width 412dp give ww≈1.0987 and 1 + 0.09 + 0.0987 ≈ 1.189;
            // fontScale 1.0 at 375dp stays 1.0.
            newFontScale = w + (rawFontScale - w) * 0.3f + (ww - w) * 1f
            // Writes into the configuration object that newBase's resources return, before super
            // attaches the context.
            newConf.fontScale = newFontScale
        }
        super.attachBaseContext(newBase)
    }

    open fun handleIntent(): Boolean {
        // Fills ARouter-injected fields from the intent; a subclass returning false gets a toast
        // and an immediate finish.
        ARouter.getInstance().inject(this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any field is set, so an early finish leaves every lateinit uninitialised and
        // initActivity false.
        if (!checkActivityState()) {
            finish()
            return
        }
        if (handleIntent()) {
            initActivity = true
            mContext = this
            // onDestroy calls registerEventBus again to decide whether to unregister, so it must
            // return the same value both times.
            if (registerEventBus()) {
                EventBus.getDefault().register(this)
            }
            viewModel = ViewModelProvider(this).get(getViewModelClass())
            mRootView = layoutInflater.inflate(R.layout.activity_base, null)
            mContainer = mRootView.findViewById<FrameLayout>(R.id.baseContentView)!!
            mBaseRootView = mRootView.findViewById<LinearLayout>(R.id.baseRootView)!!

            // Attached directly into mContainer; initStatusView later replaces that container, so
            // it must run after this inflate.
            binding = DataBindingUtil.inflate(layoutInflater, mContentViewResource, mContainer, true)
            setContentView(mRootView)
            BackgroundLibrary.inject(this)
            // Lets LiveData bound in the layout update with this activity's lifecycle.
            binding.lifecycleOwner = this
            binding.setVariable(setViewModelID(), viewModel)
            initStatusView()
            initView()
            addLoadingUiChange()
            initObserver()
            onBindViewClick()
            initData()
            // init() runs once for every page; the branch below runs it again and may then call
            // protectApp, which replaces this page.
            init()
            if (config.code == 100) {
                init()
                if (config.enabled) {
                    protectApp()
                }
            }
        } else {
            ToastUtil.showToast("参数异常")
            finish()
        }
        // Also set on the handleIntent-failure path, so onEventLife then depends only on
        // isFinishing.
        inLifeCreated = true
    }

    override fun onRequestEmpty(loadStatus: LoadStatus) {
        showEmptyUi()
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // Shows the message for every error, including type 2, which also shows the error layout.
        ToastUtil.showToast(loadStatus.message)
    }

    override fun onLoadRetry() {
    }

    /**
     * 页面是否处于可响应事件的生命周期
     */
    fun onEventLife(): Boolean {
        // False before onCreate completes and after onDestroy begins, and also while finishing or
        // destroyed.
        if (inLifeCreated) {
            return !isDestroyed && !isFinishing
        }
        return false
    }

    override fun showLoading(setting: LoadingState) {
        DialogUtils.showLoadingExt(this, setting.message, null)
    }

    override fun dismissLoading(setting: LoadingState) {
        DialogUtils.dismissLoadingExt()
    }

    override fun showCustomLoading(setting: LoadingState) {
        DialogUtils.showLoadingExt(this, setting.message, null)
    }

    override fun dismissCustomLoading(setting: LoadingState) {
        DialogUtils.dismissLoadingExt()
    }

    /**
     * 显示加载中界面
     */
    override fun showLoadingUi() {
        // The class passed must match one registered in uiStatusManger, which is why the same
        // override-or-default choice as initStatusView is repeated.
        uiStatusManger.showCallback(
            (loadingStateLayout ?: LoadSir.getDefault().config.loadingCallback)::class.java
        )
    }

    override val loadingStateLayout: Callback?
        get() = null


    override val errorStateLayout: Callback?
        get() = null

    override val emptyStateLayout: Callback?
        get() = null

    /**
     * 显示成功界面
     */
    override fun showSuccessUi() {
        // Goes through the LoadLayout directly, unlike the other show methods, which call the
        // service.
        uiStatusManger.loadLayout.showCallback(SuccessCallback::class.java)
    }

    /**
     * 显示空界面
     */
    override fun showEmptyUi() {
        uiStatusManger.showCallback((emptyStateLayout ?: LoadSir.getDefault().config.emptyCallback)::class.java)
    }

    /**
     * 显示错误
     */
    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback((errorStateLayout ?: LoadSir.getDefault().config.errorCallback)::class.java)
    }

    override fun finish() {
        // Closes any loading dialog so it is not left over this activity after it finishes.
        DialogUtils.dismissLoadingExt()
        super.finish()
    }

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        immersionBarHolder.initImmersionBarHolder(host)
    }

    override fun setStatusBarNavColorMode(statusBarLight: Boolean, navBarLight: Boolean?) {
        immersionBarHolder.setStatusBarNavColorMode(statusBarLight, navBarLight)
    }

    override fun onDestroy() {
        // Cleared before super so onEventLife reports false to anything running during teardown.
        inLifeCreated = false
        if (initActivity) {
            if (registerEventBus()) {
                EventBus.getDefault().unregister(this)
            }
            onDestroySafely()
        }
        super.onDestroy()

    }

    open fun onDestroySafely() {

    }


    override fun onResume() {
        super.onResume()
        isResume = true
        if (initActivity) {
            onResumeSafely()
        }
    }

    open fun onResumeSafely() {

    }

    override fun onPause() {
        // Cleared before super.onPause, while onResume sets it after super.onResume.
        isResume = false
        super.onPause()
        if (initActivity) {
            onPauseSafely()
        }
    }

    open fun onPauseSafely() {

    }

    open fun protectApp() {
        init()
        // Opens the activity named in config.target without a transition animation and closes the
        // current page.
        val activity: Class<*> = config.target
        startActivity(Intent(this, activity))
        overridePendingTransition(0, 0)
        finish()
    }
}
