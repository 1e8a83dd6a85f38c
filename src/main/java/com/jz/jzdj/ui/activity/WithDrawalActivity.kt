/*
 * Runs a withdrawal screen where the user picks one amount from either the wx grid or the zfb
 * grid, then binds or confirms an account and submits the withdrawal through the view model. The
 * two grids are backed by wxMoneyList and zfbMoneyList, and an item's checked flag marks the
 * chosen amount. Taps clear both lists, mark the chosen amount and set selectedType and
 * cashAmount. The withdraw button then branches on selectedType and on the bound flags to pick a
 * dialog. Each dialog is created on first use, cached in a field and refreshed before every show.
 * View-model results come back through the observers registered in initObserver, and the WeChat
 * authorization code arrives as an event bus message.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ad.AppUtils2
import ext.setDebouncedClickListener
import app.image.PageSourceTracker
import ext.setGridLayout
import ext.setLinearLayout
import app.image.AppHelper.setModels
import com.drake.brv.utils.setup
import app.listeners.WithDrawalBindListener
import app.listeners.WithDrawalBindObserver
import app.listeners.WithDrawalInfoObserver
import app.listeners.WithDrawalObserver
import app.listeners.WithDrawalObserver2
import app.listeners.WxBindListener
import app.listeners.WxBindObserver
import app.listeners.ZfbBindListener
import app.listeners.ZfbSureListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.SelectedType
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.ActivityWithDrawalBinding
import com.jz.jzdj.databinding.LayoutWithDrawalItemBinding
import com.jz.jzdj.databinding.LayoutWithDrawalRuleItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.dialog.WithDrawalBindVerifyDialog
import com.jz.jzdj.ui.dialog.WxBindDialog
import com.jz.jzdj.ui.dialog.WxSureDialog
import com.jz.jzdj.ui.dialog.ZfbBindDialog
import com.jz.jzdj.ui.dialog.ZfbSureDialog
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventpkg.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toastpkg.ToastUtil

/**
 * Registered with ARouter under this path, the same routing the screen uses to open the income and
 * welfare pages.
 */
@Route(path = "/app/withDrawal")
class WithDrawalActivity :
    BaseActivity<WithDrawalViewModel, ActivityWithDrawalBinding>(
        R.layout.activity_with_drawal
    ) {
    /**
     * Lazily created by showWxBindDialog and reused afterwards; its listener is attached only on
     * that first creation.
     */
    @JvmField
    var wxBindDialog: WxBindDialog? = null
    @JvmField
    var zfbSureDialog: ZfbSureDialog? = null
    /**
     * Amount of the most recent tapped item after toInt(); showWxSureDialog recomputes it from the
     * checked wx item right before withdrawing.
     */
    @JvmField
    var cashAmount = 0
    /**
     * With zfbBound, decides whether the withdraw button opens a bind dialog or a confirm dialog
     * for the selected side.
     */
    @JvmField
    var wxBound = false
    @JvmField
    var zfbBound = false
    @JvmField
    var wxApi: IWXAPI? = null
    /**
     * Read from the "from_type" extra in initView; the value 1 makes the toolbar's right button
     * return RESULT_OK instead of opening the income page.
     */
    @JvmField
    var fromType = 0
    /**
     * Read by showBindVerifyDialog: 0 selects the first hint label and any other value selects the
     * second.
     */
    @JvmField
    var accountType = 0
    @JvmField
    var bindVerifyDialog: WithDrawalBindVerifyDialog? = null
    @JvmField
    var zfbBindDialog: ZfbBindDialog? = null
    @JvmField
    var wxSureDialog: WxSureDialog? = null
    /**
     * Backing list for the wx grid; click handlers and resetSelection change the checked flags of
     * these items in place.
     */
    @JvmField
    var wxMoneyList: ArrayList<WithDrawalMoneyInfo> = arrayListOf()
    @JvmField
    var zfbMoneyList: ArrayList<WithDrawalMoneyInfo> = arrayListOf()
    /**
     * Which grid the current amount came from; NONE makes the withdraw button show a toast instead
     * of a dialog.
     */
    @JvmField
    var selectedType = SelectedType.NONE
    /**
     * Prefilled into the wx bind dialog, shown in the wx confirm dialog and sent with the withdraw
     * request.
     */
    @JvmField
    var wxAccountName = ""
    @JvmField
    var zfbAccountName = ""
    @JvmField
    var wxPayAccount = ""
    /**
     * Shown in the verify dialog and passed to the zfb confirm dialog as the phone text and
     * listener account.
     */
    @JvmField
    var account = ""
    /**
     * When false, a bound zfb account cannot be changed and the change button only shows a toast.
     */
    @JvmField
    var canChange = true
    /**
     * Starts the user and bind info loads; their results reach the observers registered in
     * initObserver.
     */
    override fun initData() {
        viewModel.loadUserInfo()
        viewModel.loadBindInfo()
        // Creates the WeChat SDK handle with signature checking on and registers the app id so the
        // handle held in wxApi can be used.
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        wxApi?.registerApp("WX_APP_ID_PLACEHOLDER")
    }

    override fun initObserver() {
        super.initObserver()
        // Each view-model stream gets an observer built from this activity and 0, so updates for
        // user info, bindings, amounts, withdraw results and the open id are applied to this
        // screen's fields and views.
        viewModel.userInfo.observe(this, WithDrawalObserver(this@WithDrawalActivity, 0))
        viewModel.bindInfo.observe(this, WithDrawalBindObserver(this@WithDrawalActivity, 0))
        viewModel.moneyInfo.observe(this, WithDrawalInfoObserver(this@WithDrawalActivity, 0))
        viewModel.withdrawResult.observe(this, WithDrawalObserver2(this@WithDrawalActivity, 0))
        viewModel.wxOpenId.observe(this, WxBindObserver(this@WithDrawalActivity, 0))
    }

    override fun initView() {
        fromType = intent.getIntExtra("from_type", 0)
        // The base toolbar is hidden and the layout's own toolbar is padded under the status bar
        // instead.
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar).init()
        // Rules are plain strings in a vertical list; each row's binding is created reflectively
        // once and then reused from the holder.
        binding.rvRules.setLinearLayout().setup {
            addType<String>(R.layout.layout_with_drawal_rule_item)
            onBind {
                // bind the item view reflectively once and cache the binding on the holder
                val vb: LayoutWithDrawalRuleItemBinding
                if (viewBinding == null) {
                    vb = LayoutWithDrawalRuleItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as LayoutWithDrawalRuleItemBinding
                    viewBinding = vb
                } else {
                    vb = viewBinding as LayoutWithDrawalRuleItemBinding
                }
                val item: String = getModel()
                // Numbering is one-based from the model position, so the first rule shows "1.".
                vb.tvNum.text = (modelPosition + 1).toString() + "."
                vb.tvRules.text = item
            }
        }
        // Three-column grid of amounts; the onBind below caches its item binding the same way as
        // the rules list.
        binding.rvWx.setGridLayout(3).setup {
            addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
            onBind {
                val binding: LayoutWithDrawalItemBinding
                if (viewBinding == null) {
                    binding = LayoutWithDrawalItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as LayoutWithDrawalItemBinding
                    viewBinding = binding
                } else {
                    binding = viewBinding as LayoutWithDrawalItemBinding
                }
                val info = getModel<WithDrawalMoneyInfo>()
                // Binding a checked item also sets selectedType to WX and restyles the withdraw
                // button, so a preselected amount takes effect simply by being displayed.
                if (info.checked) {
                    selectedType = SelectedType.WX
                    this@WithDrawalActivity.binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ffe24d_ffd600_100)
                }
                binding.newTagText.visibility = if (info.is_new) View.VISIBLE else View.INVISIBLE
                binding.moneyText.text = AppUtils2.formatTwoDecimals(info.cash_amount)
                binding.moneyText.isSelected = info.checked
                binding.hintText.isSelected = info.checked
                binding.itemLayout.isSelected = info.checked
            }
            // A tap on an item that can be selected clears both lists, then checks every wx item
            // with the same cash_amount. For amounts 1, 5, 5, tapping a 5 checks both 5 items. It
            // sets cashAmount and redraws.
            onClick(R.id.ll_item) {
                val info = getModel<WithDrawalMoneyInfo>()
                if (info.can_select) {
                    resetSelection(this@WithDrawalActivity)
                    for (item in wxMoneyList) {
                        if (item.cash_amount == info.cash_amount) {
                            item.checked = true
                        }
                    }
                    // The tapped model is also marked directly, in case the grid's model is not
                    // one of the wxMoneyList items.
                    info.checked = true
                    selectedType = SelectedType.WX
                    cashAmount = info.cash_amount.toInt()
                    notifyDataSetChanged()
                } else {
                    // Items that cannot be selected leave the current selection untouched and only
                    // show a toast.
                    ToastUtil.show("提现余额不足 快去福利页赚钱")
                }
            }
        }
        // Mirror of the wx grid for the zfb list; only selectedType and the button styling differ.
        binding.rvZfb.setGridLayout(3).setup {
            addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
            onBind {
                val binding: LayoutWithDrawalItemBinding
                if (viewBinding == null) {
                    binding = LayoutWithDrawalItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as LayoutWithDrawalItemBinding
                    viewBinding = binding
                } else {
                    binding = viewBinding as LayoutWithDrawalItemBinding
                }
                val info = getModel<WithDrawalMoneyInfo>()
                val pos = modelPosition
                if (info.checked) {
                    selectedType = SelectedType.ZFB
                    // Unlike the wx grid, a checked zfb item also sets the withdraw button's text
                    // color along with its background.
                    this@WithDrawalActivity.binding.tvWithDrawal.setTextColor(Color.parseColor("#333333"))
                    this@WithDrawalActivity.binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ffe24d_ffd600_100)
                }
                binding.newTagText.visibility = if (info.is_new) View.VISIBLE else View.INVISIBLE
                binding.moneyText.text = AppUtils2.formatTwoDecimals(info.cash_amount)
                binding.moneyText.isSelected = info.checked
                binding.hintText.isSelected = info.checked
                binding.itemLayout.isSelected = info.checked
            }
            onClick(R.id.ll_item) {
                val info = getModel<WithDrawalMoneyInfo>()
                if (info.can_select) {
                    resetSelection(this@WithDrawalActivity)
                    // Index loop over zfbMoneyList with the same amount-matching rule as the wx
                    // handler.
                    for (i in zfbMoneyList.indices) {
                        val item = zfbMoneyList[i]
                        if (item.cash_amount == info.cash_amount) {
                            zfbMoneyList[i].checked = true
                        }
                    }
                    info.checked = true
                    selectedType = SelectedType.ZFB
                    cashAmount = info.cash_amount.toInt()
                    notifyDataSetChanged()
                } else {
                    ToastUtil.show("提现余额不足 快去福利页赚钱")
                }
            }
        }
        binding.toolbarBack.setDebouncedClickListener { finish() }
        // Opened with from_type 1, the screen hands back RESULT_OK and closes. Otherwise it opens
        // the income page and stays on the back stack.
        binding.toolbarRight.setDebouncedClickListener {
            if (fromType == 1) {
                setResult(RESULT_OK)
                finish()
            } else {
                ARouter.getInstance().build("/app/mineIncome").navigation()
            }
        }
        binding.tvWithDrawal.setDebouncedClickListener {
            // The click is reported before branching, so it is logged even when only a toast
            // follows.
            EventReporter.report("page_exchange_click_exchange", "page_exchange", ActionType.EVENT_TYPE_CLICK, null)
            when (selectedType) {
                SelectedType.WX -> {
                    // An unbound wx account has to go through the bind dialog first; a bound one
                    // goes straight to confirmation.
                    if (!wxBound) {
                        showWxBindDialog(this)
                    } else {
                        showWxSureDialog()
                    }
                }

                SelectedType.ZFB -> {
                    // A bound zfb account skips to confirmation with the stored account and name;
                    // isChange is false because this is a withdrawal, not a rebind.
                    if (zfbBound) {
                        showZfbSureDialog(this@WithDrawalActivity, false, account, zfbAccountName)
                    } else {
                        showZfbBindDialog(this@WithDrawalActivity, false)
                    }
                }

                SelectedType.NONE -> ToastUtil.show("提现余额不足 快去福利页赚钱")
                else -> {
                }
            }
        }
        binding.tvGetMore.setDebouncedClickListener {
            EventReporter.report("page_exchange_click_earn_more", "page_exchange", ActionType.EVENT_TYPE_CLICK, null)
            // Opens the welfare page tagged with page_source "6".
            ARouter.getInstance().build("/app/welfare")
                .withString("page_source", "6").navigation()
        }
        // The arrow and the account text both forward to tvChange, so the change logic exists in
        // one place.
        binding.icArrowRight.setDebouncedClickListener {
            binding.tvChange.performClick()
        }
        binding.tvAccountInfo.setDebouncedClickListener {
            binding.tvChange.performClick()
        }
        // Bound account: verify first (isChange true), unless canChange blocks it. No account yet:
        // the bind dialog opens with isChange true.
        binding.tvChange.setDebouncedClickListener {
            if (zfbBound) {
                if (canChange) {
                    showBindVerifyDialog(this, true)
                } else {
                    ToastUtil.show("抱歉您在一年内已换绑2次，无法换绑")
                }
            } else {
                showZfbBindDialog(this@WithDrawalActivity, true)
            }
        }
    }

    companion object {
        /**
         * Reuses one verify dialog per activity, but rebuilds its listener with the current
         * isChange and copies accountType and account into it on every show.
         */
        @JvmStatic
        fun showBindVerifyDialog(activity: WithDrawalActivity, isChange: Boolean) {
            if (activity.bindVerifyDialog == null) {
                activity.bindVerifyDialog = WithDrawalBindVerifyDialog(activity)
            }
            activity.bindVerifyDialog?.let { dialog ->
                dialog.listener = WithDrawalBindListener(activity, isChange)
                val type = activity.accountType
                val account = activity.account
                dialog.type = type
                dialog.binding.tvAccount.text = account
                if (type == 0) {
                    dialog.binding.tvAccountHint.text = "手机"
                } else {
                    dialog.binding.tvAccountHint.text = "邮箱"
                }
                dialog.show()
            }
        }

        @JvmField
        val zero: Int = 0


        /**
         * Each show resets the dialog to bindType 0 and its first pager page before updateTitles,
         * so reopening never resumes a half-finished step; isChange becomes the dialog's isBound.
         */
        @JvmStatic
        fun showZfbBindDialog(activity: WithDrawalActivity, isChange: Boolean) {
            if (activity.zfbBindDialog == null) {
                activity.zfbBindDialog =
                    ZfbBindDialog(activity)
            }
            activity.zfbBindDialog?.let { dialog ->
                dialog.listener = ZfbBindListener(activity)
                dialog.isBound = isChange
                dialog.binding.titleText.text = "支付宝绑定邮箱号"
                dialog.bindType = 0
                dialog.binding.viewPager.setCurrentItem(0)
                dialog.updateTitles()
                dialog.show()
            }
        }

        /**
         * Only the first call attaches the listener. Every call refills the name input from
         * wxAccountName, focuses it and reports the popup view before showing.
         */
        @JvmStatic
        fun showWxBindDialog(activity: WithDrawalActivity) {
            if (activity.wxBindDialog == null) {
                activity.wxBindDialog =
                    WxBindDialog(activity).apply { listener = WxBindListener(activity) }
            }
            activity.wxBindDialog?.let { dialog ->
                val name: String = activity.wxAccountName
                dialog.binding.nameInput.setFocusable(true)
                dialog.binding.nameInput.setFocusableInTouchMode(true)
                dialog.binding.nameInput.requestFocus()
                dialog.binding.nameInput.setText(name)
                EventReporter.report(
                    "pop_verify_name_view",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW,
                    null
                )
                dialog.show()
            }
        }

        /**
         * The listener is rebuilt on every show, so it always carries the isChange, accountName
         * and account of this call rather than those from the first.
         */
        @JvmStatic
        fun showZfbSureDialog(
            activity: WithDrawalActivity,
            isChange: Boolean,
            account: String,
            accountName: String
        ) {
            if (activity.zfbSureDialog == null) {
                activity.zfbSureDialog =
                    ZfbSureDialog(activity)
            }
            activity.zfbSureDialog?.let { dialog ->
                dialog.phoneText = account
                dialog.listener = ZfbSureListener(activity, isChange, accountName, account)
                dialog.show()
            }
        }

        /**
         * Unchecks every item in both lists and hands the lists back to their grids, so at most
         * the amount chosen next stays checked across wx and zfb. Callers mark their new item
         * afterwards and then call notifyDataSetChanged.
         */
        @JvmStatic
        fun resetSelection(activity: WithDrawalActivity) {
            for (item in activity.wxMoneyList) {
                item.checked = false
            }
            for (item in activity.zfbMoneyList) {
                item.checked = false
            }
            val wxModels: List<WithDrawalMoneyInfo> = activity.wxMoneyList
            val wxBinding: RecyclerView = activity.binding.rvWx
            setModels(wxBinding, wxModels)
            val zfbModels: List<WithDrawalMoneyInfo> = activity.zfbMoneyList
            val zfbBinding: RecyclerView = activity.binding.rvZfb
            setModels(zfbBinding, zfbModels)
        }
    }

    /**
     * The confirm dialog and its listener are created once; later calls only refresh the shown
     * name and report the view.
     */
    fun showWxSureDialog() {
        if (wxSureDialog == null) {
            wxSureDialog =
                WxSureDialog(this).apply {
                    listener = object : WxSureDialog.OnConfirmListener {
                        override fun onConfirm(v: View, text: String) {
                            // If several wx items are checked, the last one in list order sets
                            // cashAmount. If none is, the previous cashAmount is sent unchanged.
                            for (item in wxMoneyList) {
                                if (item.checked) {
                                    cashAmount = item.cash_amount.toInt()
                                }
                            }
                            // The withdraw call passes 1 before the amount and account fields; its
                            // result comes back through the withdrawResult observer.
                            viewModel.withdraw(1, cashAmount, wxAccountName, wxPayAccount)
                        }

                        override fun onReedit() {
                            // Re-editing goes back to the bind dialog, which is refilled from
                            // wxAccountName.
                            showWxBindDialog(this@WithDrawalActivity)
                        }

                    }
                }
        }
        wxSureDialog?.let { dialog ->
            dialog.message = wxAccountName
            // A null message shows as an empty name.
            dialog.binding.nameText.text = dialog.message ?: ""
            EventReporter.report(
                "pop_confirm_account_view",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_SHOW,
                null
            )
            dialog.show()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        val time = System.currentTimeMillis() / 1000
        // Reports each page view with the second-level page source as from_page.
        EventReporter.report("page_exchange_view", "page_exchange", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    /**
     * Delivered on the main thread, and only acted on while onEventLife() allows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        if (onEventLife()) {
            // event 1113 carries the WeChat authorization code
            if (event.code == 1113) {
                // The cast throws if event 1113 carries anything but a String; the resulting open
                // id reaches WxBindObserver through wxOpenId.
                val code = event.data as String
                viewModel.loadWxOpenId(code)
            }
        }
    }

    override fun getCacheKey(): String {
        // Uses the same key as the page name in this screen's reports.
        return "page_exchange"
    }

    override fun registerEventBus(): Boolean {
        // Opts the screen into event bus delivery, which receiveEvent depends on for the
        // authorization code.
        return true
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

}
