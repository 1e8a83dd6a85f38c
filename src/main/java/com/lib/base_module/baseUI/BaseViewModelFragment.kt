/*
 * Base fragment that inflates a data-binding layout and wraps its root in a LoadSir status layout.
 * It binds a ViewModel whose class is taken from the subclass's generic type argument, then maps
 * that ViewModel's loading-change LiveData onto dialogs and status pages. onCreateView must run
 * first: it inflates the layout and builds uiStatusManger. onViewCreated then binds the ViewModel,
 * runs the subclass hooks, subscribes the observers and tries a lazy load. initData runs once per
 * created view, the first time the view exists and the fragment is resumed. EventBus registration
 * spans onAttach to onDetach when registerEventBus returns true.
 */
package com.lib.base_module.baseUI

import com.lib.common.loadsir.core.LoadSir
import com.lib.common.loadsir.core.LoadService
import ad.feed.AppHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.image.AppLog2
import com.lib.common.loadsir.core.TargetContext
import com.lib.common.ext.DialogUtils
import com.lib.common.loadsir.callback.Callback
import com.lib.common.loadsir.callback.SuccessCallback
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import requestpkg.LoadStatus
import requestpkg.LoadingState
import toastpkg.ToastUtil

/**
 * @description vm fragment
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment(), BaseIView,
    ImmersionBarInterface {

    /**
     * 初始化view
     */
    open fun initView() {}

    // fragment 生命周期调试
    var isDebugLifeCycle = false

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Set by initUiStatusManger during onCreateView; every show...Ui method needs it, so they
     * cannot be called before the view is created.
     */
    lateinit var uiStatusManger: LoadService<*>

    var TAG: String = ""

    var mIsDetached = false

    /**
     * Scoped to the fragment rather than the view lifecycle, so the same instance survives view
     * recreation; first created when onViewCreated binds it.
     */
    val viewModel by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    private val immersionBarHolder = ImmersionBarHolder()

    init {
        // Runtime subclass name, used as the tag of the lifecycle debug logs.
        TAG = javaClass.simpleName
    }

    private fun initStatusBar() {
        initImmersionBarHolder(this)
    }

    // binding ViewModel
    abstract fun setViewModelID(): Int

    /**
     * viewModel class 获取
     *
     * @return Class<VM>
     */
    private fun getViewModelClass(): Class<VM> {
        // The cast is unchecked, so a type argument that is not the ViewModel class only fails
        // where the result is used.
        @Suppress("UNCHECKED_CAST")
        return AppHelper.getSuperTypeArgument(this) as Class<VM>
    }

    // 是否注册 EventBus
    abstract fun registerEventBus(): Boolean

    open fun initVariables(bundle: Bundle) {}

    /**
     * All three state layouts default to null, which makes initUiStatusManger register with the
     * global default LoadSir unchanged.
     */
    override val emptyStateLayout: Callback?
        get() = null

    override val errorStateLayout: Callback?
        get() = null

    override val loadingStateLayout: Callback?
        get() = null

    /**
     * 初始化状态
     *
     * @param view
     */
    private fun initUiStatusManger(view: View) {

        var list: MutableList<Callback>
        var mConverter: TargetContext
        // With no custom state, the view is registered with the default LoadSir, and its retry
        // action calls onLoadRetry.
        if (emptyStateLayout == null && loadingStateLayout == null
            && errorStateLayout == null
        ) {
            // 空
            uiStatusManger = LoadSir.getDefault()
                .register(
                    view
                ) { onLoadRetry() }
            return
        }
        // 只自定义其中一个，另外一个保留默认
        val mBuilder = LoadSir.Builder()
        ///////////////////////////////////////////////////////////////////////////
        // EmptyDataCallback
        //////////////////////////////////////////////////////////////////////////
        val emptyCallback = emptyStateLayout ?: LoadSir.getDefault().config.emptyCallback
        // Each state is both appended to the builder's callback list and set in its own slot; a
        // null override falls back to the default config's callback, so customising one state
        // keeps the other two defaults.
        list = mBuilder.callbacks
        list.add(emptyCallback)
        mBuilder.emptyCallback = emptyCallback

        ///////////////////////////////////////////////////////////////////////////
        // loading
        //////////////////////////////////////////////////////////////////////////
        val loadCallback = loadingStateLayout ?: LoadSir.getDefault().config.loadingCallback
        list = mBuilder.callbacks
        list.add(loadCallback)
        mBuilder.loadingCallback = loadCallback

        ///////////////////////////////////////////////////////////////////////////
        // errorCallback
        //////////////////////////////////////////////////////////////////////////
        val errorCallback = errorStateLayout ?: LoadSir.getDefault().config.errorCallback
        list = mBuilder.callbacks
        list.add(errorCallback)
        mBuilder.errorCallback = errorCallback
        // SuccessCallback as the default state keeps the content visible until another state is
        // requested.
        mBuilder.defaultCallback = SuccessCallback::class.java

        // 可自行修改状态
        val onReloadListener =
            Callback.OnReloadListener { onLoadRetry() }
        // The first TargetContext equal to the view replaces it with a load layout; if none
        // matches, the exception aborts onCreateView.
        for (targetContext in mBuilder.targetContextList) {
            if (targetContext.equals(view)) {
                mConverter = targetContext
                val loadLayout = mConverter.replaceView(
                    view, onReloadListener
                )
                uiStatusManger = LoadService<Any>(
                    loadLayout, mBuilder
                )
                return
            }
        }
        throw IllegalArgumentException("No TargetContext fit it")
    }

    /**
     * These three flags gate lazyLoad; they are only changed by this class's lifecycle callbacks.
     */
    var isFirstLoad = true
        private set
    var isPrepared = false
        private set
    var isFragmentVisible = false
        private set
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIsDetached = false
        // registerEventBus is asked again in onDetach, so it must return the same value both times
        // for register and unregister to pair up.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // A null or empty arguments bundle skips initVariables entirely.
        if (bundle != null && bundle.size() > 0) {
            initVariables(bundle)
        }

        if (isDebugLifeCycle) {
            AppLog2.debug("fragmentLife onCreate", TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (isDebugLifeCycle) {
            AppLog2.debug("fragmentLife onCreateView", TAG)
        }
        // Reset on every view creation, so a view rebuilt from the back stack loads its data again
        // through initData.
        isFirstLoad = true
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        isPrepared = true
        initUiStatusManger(binding.root)
        // The LoadSir wrapper, not binding.root, becomes the fragment's view, so state pages can
        // replace the content; the binding root sits inside it.
        return uiStatusManger.loadLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops lazyLoad from loading while no view exists.
        isPrepared = false
    }

    override fun onDetach() {
        super.onDetach()
        mIsDetached = true
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDebugLifeCycle) {
            AppLog2.debug("fragmentLife onViewCreated", TAG)
        }
        // else 赋值给其他 变量，如果是activity:this
        binding.lifecycleOwner = viewLifecycleOwner
        // The subclass supplies the binding variable id that receives the ViewModel.
        binding.setVariable(setViewModelID(), viewModel)
        initStatusBar()
        initView()
        // Observers are attached before lazyLoad, so loading events emitted by the first initData
        // reach the UI.
        addLoadingUiChange(viewModel)
        initObserver()
        onBindViewClick()
        // This proceeds only if the fragment is already marked visible; otherwise the call in
        // onResume starts the first load.
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDebugLifeCycle) {
            AppLog2.debug("fragmentLife onHiddenChanged $hidden", TAG)
        }
        // Hide and show transactions do not pass through onResume or onPause, so visibility for
        // that switching is tracked here; isFragmentVisible is left unchanged.
        if (hidden) {
            onPauseShow()
        } else {
            onResumeShow(false)
        }

    }

    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle) {
            AppLog2.debug("fragmentLife onResume", TAG)
        }
        isFragmentVisible = true
        lazyLoad()
    }

    open fun viewWillAppear() {}

    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle) {
            AppLog2.debug("fragmentLife onPause", TAG)
        }
        isFragmentVisible = false
    }

    private fun lazyLoad() {
        // Example: onCreateView sets isPrepared and onResume sets isFragmentVisible, so the first
        // pass runs loadData; after onPause, the next onResume calls viewWillAppear instead.
        if (!isPrepared || !isFragmentVisible) return
        if (isFirstLoad) {
            isFirstLoad = false
            loadData()
        } else {
            viewWillAppear()
        }
    }

    /**
     * 懒加载数据
     */
    private fun loadData() {
        initData()
        // Passing true tells onResumeShow that this show is the first one after loading.
        onResumeShow(true)
    }

    abstract fun initData()

    fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.let {
            // Type 3 drives the custom loading dialog, type 1 the plain loading dialog and type 2
            // the loading status page. Type 2 only shows; it is left by the success, empty or
            // error pages. Any other type is ignored.
            it.loadingChange.loading.observe(viewLifecycleOwner) { setting ->
                when (setting.type) {
                    3 -> {
                        if (setting.show) {
                            showCustomLoading(setting)
                        } else {
                            dismissCustomLoading(setting)
                        }
                    }
                    1 -> {
                        if (setting.show) {
                            showLoading(setting)
                        } else {
                            dismissLoading(setting)
                        }
                    }
                    2 -> {
                        if (setting.show) {
                            showLoadingUi()
                        }
                    }
                }
            }
            it.loadingChange.showEmpty.observe(viewLifecycleOwner) { setting -> onRequestEmpty(setting) }
            // Only type 2 errors switch to the error page, but onRequestError runs for every
            // error, and by default it shows a toast with the message.
            it.loadingChange.showError.observe(viewLifecycleOwner) { setting ->
                if (setting.type == 2) {
                    showErrorUi(setting.message)
                }
                onRequestError(setting)
            }
            it.loadingChange.showSuccess.observe(viewLifecycleOwner) { showSuccessUi() }
        }
    }

    /**
     * Override to replace the default toast; the error page for type 2 is shown before this runs.
     */
    override fun onRequestError(loadStatus: LoadStatus) {
        ToastUtil.show(loadStatus.message)
    }

    override fun onRequestEmpty(loadStatus: LoadStatus) {
        showEmptyUi()
    }

    /************************************************** status  */

    public override fun showSuccessUi() {
        uiStatusManger.loadLayout.showCallback(SuccessCallback::class.java)
    }

    public override fun showLoadingUi() {
        // The same fallback as initUiStatusManger, so the class passed here matches a callback
        // that was registered.
        val callback = loadingStateLayout ?: LoadSir.getDefault().config.loadingCallback
        uiStatusManger.showCallback(callback.javaClass)
    }

    /**
     * Called when the user triggers reload on a status page; the default does nothing.
     */
    public override fun onLoadRetry() {}

    public override fun showEmptyUi() {
        val callback = emptyStateLayout ?: LoadSir.getDefault().config.emptyCallback
        uiStatusManger.showCallback(callback.javaClass)
    }

    public override fun showErrorUi(errMessage: String) {
        val callback = errorStateLayout ?: LoadSir.getDefault().config.errorCallback
        uiStatusManger.showCallback(callback.javaClass)
    }

    /**
     * Overrides must call super, or the loading dialog is never shown or dismissed.
     */
    @CallSuper
    public override fun showCustomLoading(setting: LoadingState) {
        DialogUtils.showLoadingExt(this, setting.message)
    }

    @CallSuper
    public override fun dismissCustomLoading(setting: LoadingState) {
        DialogUtils.dismissLoadingExt()
    }

    @CallSuper
    public override fun showLoading(setting: LoadingState) {
        DialogUtils.showLoadingExt(this, setting.message)
    }

    @CallSuper
    public override fun dismissLoading(setting: LoadingState) {
        DialogUtils.dismissLoadingExt()
    }

    open fun onBindViewClick() {}

    open fun initObserver() {}

    open fun onResumeShow(isFirstCreate: Boolean) {
        // Kept in step by onHiddenChanged and the first loadData; overrides must call super to
        // preserve it.
        isCurrentFragmentShow = true
    }

    open fun onPauseShow() {
        isCurrentFragmentShow = false
    }

    // 如果使用控制 msg 的show hide 批量处理，可以获取当前fragment show 还是  hide。
    var isCurrentFragmentShow = false
    /**
     * initStatusBar calls this from onViewCreated with the fragment itself as owner, before
     * initView runs.
     */
    override fun initImmersionBarHolder(owner: LifecycleOwner) {
        immersionBarHolder.initImmersionBarHolder(owner)
    }

    override val immersionBar: ImmersionBar
        get() = immersionBarHolder.immersionBar

    override fun setStatusBarNavColorMode(isDark: Boolean, navigationBar: Boolean?) {
        immersionBarHolder.setStatusBarNavColorMode(isDark, navigationBar)
    }

    companion object {
        // The load-state observers of addLoadingUiChange, for observers built outside the page.
        @JvmStatic
        fun handleLoadEmptyStatus(fragment: BaseViewModelFragment<*, *>, loadStatus: LoadStatus) = fragment.onRequestEmpty(loadStatus)

        @JvmStatic
        fun handleLoadingSuccess(fragment: BaseViewModelFragment<*, *>, success: Boolean?) = fragment.showSuccessUi()

        @JvmStatic
        fun handleLoadErrorStatus(fragment: BaseViewModelFragment<*, *>, loadStatus: LoadStatus) {
            // Same handling as the error observer: type 2 shows the error page, then
            // onRequestError always runs.
            if (loadStatus.type == 2) fragment.showErrorUi(loadStatus.message)
            fragment.onRequestError(loadStatus)
        }
    }
}
