/*
 * Shows the membership purchase screen: a fixed grid of three perks, a horizontal list of plans
 * loaded by the view model, a choice between WeChat and Alipay, and the user's current VIP state.
 * Picking a plan stores it in selectedGoods. The pay button asks the view model to create an order
 * for that plan and pay type, and the reply arrives through payResult at handlePayResult, which
 * starts the matching payment client. A non-empty orderSn marks a payment in progress. onResume
 * (for WeChat) and receiveEvent each clear orderSn before starting a user-info refresh, so one
 * order number starts at most one refresh.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.models
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.databinding.LayoutVipRightsItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.lib.base_module.User
import com.lib.common.ext.DialogUtils
import ext.setDebouncedClickListener
import eventpkg.EventMessage
import app.text.MembershipAgreementSpan
import app.text.AgreementTextHelper
import app.image.AppHelper
import pay.WechatPayHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/newVipRecharge")
class NewVipRechargeActivity : BaseActivity<NewVipRechargeViewModel, ActivityNewVipRechargeBinding>(R.layout.activity_new_vip_recharge) {
    /**
     * The plan whose checked state changed last; its id is sent when the pay button is pressed,
     * and it stays null until a plan is checked.
     */
    private var selectedGoods: VipGoodsBean? = null
    /**
     * Set to true only when event 1112 starts a payment-result query.
     */
    var isQueryingPay = false
    /**
     * Starts as Alipay, so updatePaySelection in initView highlights the Alipay row before any
     * tap.
     */
    private var payType = "alipay" // 微信: wechat; 支付宝: alipay
    /**
     * Pixel width shared by every plan card; the bind callback recomputes it from the current list
     * size.
     */
    private var itemWidth = 0f
    /**
     * Empty means no payment is pending. handlePayResult fills it, and the resume and event paths
     * test it and clear it.
     */
    private var orderSn = ""
    var selectedPosition: Int = -1

    override fun initData() {
        viewModel.getVipGoods()
    }

    override fun initObserver() {
        super.initObserver()
        // The list is posted 200 ms later on the main looper, so the adapter receives the models
        // and the scroll request together after that delay.
        viewModel.goodsList.observe(this) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvVipGoods.models = it.data
                binding.rvVipGoods.layoutManager?.scrollToPosition(selectedPosition)
            }, 200)
        }
        // Reads the cached User once at setup, so a later purchase shows up here only if
        // updateVipStatus is called again.
        updateVipStatus()
        viewModel.payResult.observe(this) {
            handlePayResult(it)
        }
    }

    /**
     * 处理支付结果
     */
    private fun handlePayResult(it: VipPayBean) {
        // Stored before the client is launched, so a later resume or event can tell that this
        // order is waiting for a result.
        orderSn = it.order_sn
        EventReporter.report("vip_page_confirm_pay_click", "vip_page", ActionType.EVENT_TYPE_CLICK) {
            // The amount parameter is the price and the plan name joined with " + ", for example
            // "30 + 月卡", or "null + null" when no plan is selected.
            putParam("${selectedGoods?.shop_price} + ${selectedGoods?.name}", "amount")
            putParam(orderSn, "order_id")
        }
        if (it.pay_type == "alipay") {
            val payParam = it.ali_pay_param.ifEmpty { "" }
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread
            // instead of the UI thread; its returned result is not used here.
            Thread(Runnable {
                // 支付宝客户端
                PayTask(this@NewVipRechargeActivity).payV2(payParam, true)
            }).start()
        } else if (it.pay_type == "wechat") {
            // 微信客户端
            WechatPayHelper.Holder.INSTANCE.pay(it.data)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.clToolbar).init()
        binding.toolbarBack.setDebouncedClickListener { onBackPressed() }

        binding.toolbarRight.setDebouncedClickListener {
            ARouter.getInstance().build("/app/vipRechargeList").navigation()
        }

        // The perk list is static: three local beans with mipmap icons, laid out three per row.
        AppHelper.setGridLayout(binding.rvRights, 3)
        AppHelper.setupBindingAdapter(binding.rvRights) {
            addType<VipRightsBean>(R.layout.layout_vip_rights_item)
            onBind {
                val itemBinding = getBinding<LayoutVipRightsItemBinding>()
                val itemRecord = getModel<VipRightsBean>()
                AppHelper.loadImage(itemBinding.ivRightsIcon, itemRecord.imageId)
                itemBinding.tvRightsTile.text = itemRecord.rightsTile
                itemBinding.tvRightsTitle.text = itemRecord.rightsTitle
            }
        }.models = ArrayList<Any>().apply {
            add(VipRightsBean(R.mipmap.icon_vip_rights_no_ad, "全剧无广告", "全剧无广告"))
            add(VipRightsBean(R.mipmap.icon_vip_rights_hd, "尊享画质", ""))
            add(VipRightsBean(R.mipmap.icon_vip_rights_new, "新剧抢先看", ""))
        }

        // The plan list scrolls sideways, and its card size depends on how many plans the server
        // returns.
        AppHelper.setLinearLayout(binding.rvVipGoods, RecyclerView.HORIZONTAL)
        AppHelper.setupBindingAdapter(binding.rvVipGoods) {
            addType<VipGoodsBean>(R.layout.layout_vip_goods_item)

            onBind {
                val itemBinding = getBinding<LayoutVipGoodsItemBinding>()
                val itemRecord = getModel<VipGoodsBean>()
                // The adapter's own models, read on each bind, so the width and padding rules
                // follow the current list size.
                val models = this@setupBindingAdapter.models
                // 计算itemWidth
                if (models?.size == 2) {
                    // itemWidth is recalculated on every bind from the current model count. For
                    // example, if ScreenUtils.getScreenWidth() is 1080 and density is 3, then 75dp is 225 px, and each
                    // of two items is (1080 - 225) / 2 = 427.5 px.
                    itemWidth = (ScreenUtils.getScreenWidth() - AppHelper.dpToPx(75f)) / 2
                } else if (models?.size == 1) {
                    // A single plan uses the same half-width formula as two plans, so it does not
                    // fill the row.
                    itemWidth = (ScreenUtils.getScreenWidth() - AppHelper.dpToPx(75f)) / 2
                } else if (models?.size == 3) {
                    // For example, with a 1080 px screen at density 3, 90dp is 270 px, so each of
                    // three cards is (1080 - 270) / 3 = 270 px.
                    itemWidth = (ScreenUtils.getScreenWidth() - AppHelper.dpToPx(90f)) / 3
                } else if ((models?.size ?: 0) > 3) {
                    // With four or more plans the width is a fixed 102dp, 306 px at density 3, and
                    // the row scrolls. With zero plans or null models, the previous width is kept.
                    itemWidth = AppHelper.dpToPx(102f)
                }

                // The last-item check comes first, so a lone plan at position 0 gets only the 16dp
                // right padding. In a longer list the first card gets 16dp on the left and 12dp on
                // the right, and the middle cards get 12dp on the right.
                if (modelPosition == (models?.size ?: 1) - 1) {
                    itemBinding.vipGoodsContainer.setPadding(0, 0, AppHelper.dpToPx(16f).toInt(), 0)
                } else if (modelPosition == 0) {
                    itemBinding.vipGoodsContainer.setPadding(AppHelper.dpToPx(16f).toInt(), 0, AppHelper.dpToPx(12f).toInt(), 0)
                } else {
                    itemBinding.vipGoodsContainer.setPadding(0, 0, AppHelper.dpToPx(12f).toInt(), 0)
                }

                val params = itemBinding.vipLayout.layoutParams as ConstraintLayout.LayoutParams
                itemBinding.vipGoodsWrap.text = itemRecord.name
                itemBinding.vipGoodsPrice.text = itemRecord.shop_price
                // The original price is hidden when it is empty or the literal "0".
                if (TextUtils.isEmpty(itemRecord.market_price) || itemRecord.market_price == "0") {
                    itemBinding.vipGoodsPriceO.apply {
                        visibility = View.GONE
                    }
                } else {
                    itemBinding.vipGoodsPriceO.apply {
                        visibility = View.VISIBLE
                        text = "原价￥${itemRecord.market_price}"
                    }
                }

                // These selected flags drive the views' state-list styling for the checked plan.
                itemBinding.vipLayout.isSelected = itemRecord.checked
                itemBinding.vipGoodsPrice.isSelected = itemRecord.checked
                itemBinding.vipGoodsPriceO.isSelected = itemRecord.checked
                itemBinding.icLeftTag.isSelected = itemRecord.checked

                // 更新选中状态的UI
                if (itemRecord.checked) {
                    // The checked card has its top pinned to the parent's top (id 0) with an 8dp
                    // margin, which shifts it relative to unchecked cards, whose top constraint is
                    // only cleared.
                    val cs2 = ConstraintSet()
                    cs2.clone(itemBinding.vipGoodsContainer)
                    cs2.clear(R.id.vip_layout, ConstraintSet.TOP)
                    cs2.connect(R.id.vip_layout, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                    cs2.applyTo(itemBinding.vipGoodsContainer)
                    params.width = (1.0f * itemWidth).toInt()
                    params.topMargin = AppHelper.dpToPx(8f).toInt()
                    if (TextUtils.isEmpty(itemRecord.goods_tag)) {
                        itemBinding.icLeftTag.visibility = View.GONE
                    } else {
                        itemBinding.icLeftTag.visibility = View.VISIBLE
                        itemBinding.icLeftTag.text = itemRecord.goods_tag
                    }
                } else {
                    val cs2 = ConstraintSet()
                    cs2.clone(itemBinding.vipGoodsContainer)
                    cs2.clear(R.id.vip_layout, ConstraintSet.TOP)
                    cs2.applyTo(itemBinding.vipGoodsContainer)
                    params.width = (itemWidth).toInt()
                    if (TextUtils.isEmpty(itemRecord.goods_tag)) {
                        itemBinding.icLeftTag.visibility = View.GONE
                    } else {
                        itemBinding.icLeftTag.visibility = View.VISIBLE
                        itemBinding.icLeftTag.text = itemRecord.goods_tag
                    }
                }

                // 设置布局参数
                itemBinding.vipLayout.layoutParams = params
            }
            // Single mode lets the adapter keep at most one plan checked, so checking a new card
            // unchecks the previous one.
            singleMode = true
            // This runs for both unchecking and checking, so selectedGoods ends up holding
            // whichever item was reported last. The full rebind then redraws the selected styling
            // of every card.
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                val itemRecord = getModel<VipGoodsBean>(position)
                itemRecord.checked = checked
                selectedGoods = itemRecord
                notifyDataSetChanged()
            }

            // Tapping a card that is already checked does nothing; otherwise it becomes the single
            // checked plan.
            onClick(R.id.vip_layout) {
                val itemRecord = getModel<VipGoodsBean>()
                if (!itemRecord.checked) {
                    setChecked(layoutPosition, true)
                }
            }
        }

        binding.agreementTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTxt.highlightColor = ColorUtils.getColor(R.color.c_C79F5E)
        // The prompt is 11 characters followed by the 8-character 《会员服务协议》. Characters 0 to 11 are
        // grey, 11 to the end are gold, and 11 to 19 carry the clickable agreement span, which
        // LinkMovementMethod makes tappable.
        binding.agreementTxt.text = SpannableStringBuilder("点击开通按钮即代表同意《会员服务协议》").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#C79F5E")), 11, this.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(MembershipAgreementSpan(), 11, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        updatePaySelection()

        binding.clWeixinSelect.setDebouncedClickListener {
            payType = "wechat"
            updatePaySelection()
        }
        binding.clZfbSelect.setDebouncedClickListener {
            payType = "alipay"
            updatePaySelection()
        }
        binding.clPay.setDebouncedClickListener {
            // When no plan is checked, a null id is passed; the order reply comes back through
            // payResult.
            viewModel.createVipOrder(selectedGoods?.id, payType)
        }
        // A user without a mobile number is shown as a guest with their user_id; otherwise the
        // number is masked.
        if (User.get()?.mobile.isNullOrEmpty()) {
            binding.tvPhone.text = "游客: ${User.get()?.user_id}"
        } else {
            binding.tvPhone.text = AgreementTextHelper.maskPhoneNumber(User.get()?.mobile)
        }
    }

    /**
     * Keeps the WeChat and Alipay rows mutually exclusive by setting the container, icon and label
     * of one row selected and the other row unselected.
     */
    private fun updatePaySelection() {
        if (payType == "wechat") {
            binding.clWeixinSelect.isSelected = true
            binding.ivWx.isSelected = true
            binding.tvWx.isSelected = true
            binding.clZfbSelect.isSelected = false
            binding.ivZfb.isSelected = false
            binding.tvZfb.isSelected = false
        } else if (payType == "alipay") {
            binding.clZfbSelect.isSelected = true
            binding.ivZfb.isSelected = true
            binding.tvZfb.isSelected = true
            binding.clWeixinSelect.isSelected = false
            binding.ivWx.isSelected = false
            binding.tvWx.isSelected = false
        }
    }

    override fun onResume() {
        super.onResume()
        // 微信支付结果回调
        if (payType == "wechat") {
            if (!TextUtils.isEmpty(orderSn)) {
                orderSn = ""
                viewModel.userInfoCallBack().observe(this@NewVipRechargeActivity, ObserverDispatcher(this@NewVipRechargeActivity, 3))
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventReporter.report("vip_page_show", "vip_page", ActionType.EVENT_TYPE_SHOW, null)
    }

    override fun statusToNavLightMode() = false to null

    override fun registerEventBus(): Boolean = true

    @SuppressLint("SetTextI18n")
    fun updateVipStatus() {
        if (User.get()?.is_vip == 1) {
            binding.tvVipTime.text = "有效期至： ${User.get()?.expiration_date}"
            binding.ivVipTag.visibility = View.VISIBLE
            binding.ivVipTag.setImageResource(R.mipmap.icon_vip_recharge_is_vip)
        } else {
            binding.ivVipTag.setImageResource(R.mipmap.icon_vip_recharge_vip_out_time)
            binding.tvVipTime.text = "未开通会员"
            binding.ivVipTag.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Events are ignored unless onEventLife() allows them.
        if (onEventLife()) {
            when (event.code) {
                1107 -> {
                    // Drops the pending order without querying, so a later onResume will not
                    // refresh for it.
                    if (!TextUtils.isEmpty(orderSn)) {
                        orderSn = ""
                    }
                }
                1112 -> {
                    // A loading dialog is shown, the pending order is cleared, and the user info
                    // is re-fetched. The clear comes first, so a second 1112 or a later WeChat
                    // resume does not start another query.
                    if (!TextUtils.isEmpty(orderSn)) {
                        DialogUtils.showLoadingExt(this, "支付结果查询中...", null)
                        orderSn = ""
                        isQueryingPay = true
                        viewModel.userInfoCallBack().observe(this, ObserverDispatcher(this, 3))
                    }
                }
            }
        }
    }

    /**
     * Matches the "vip_page" name used in the event reports above.
     */
    override fun getCacheKey(): String {
        return "vip_page"
    }

    companion object {
        /** The pay-order observer's body, for the dispatchers. */
        @JvmStatic
        fun handlePayResult(activity: NewVipRechargeActivity, bean: VipPayBean) = activity.handlePayResult(bean)
    }
}
