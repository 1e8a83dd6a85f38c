/*
 * Builds the "me" page: a login header, a VIP card, a welfare card, menu entries and a horizontal
 * watch-history list. initView wires every click, and most clicks report an event through
 * EventReporter before they navigate by an ARouter route or an activity class. Several of those
 * navigations sit behind LoginOneKeyUtil. Each onResume reports a show event, subscribes to the
 * view model's user info and history, and redraws the header from User. Header and VIP views read
 * User.get() at the moment they are drawn, and updateUserInfo always ends in updateVipState, so
 * both parts show the same user.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.htdj.R
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentMeBinding
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.MeFragmentModel
import com.lib.base_module.User
import com.lib.common.ext.startActivity
import app.callbacks.ViewModelObserver
import ext.setDebouncedClickListener
import app.image.AppHelper
import app.image.PageSourceTracker
import app.listeners2.FragmentObserver
import app.text.AgreementTextHelper

class MeFragment : BaseFragment<MeFragmentModel, FragmentMeBinding>(R.layout.fragment_me),
    MainAdapter.PositionCallback {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * 更新界面展示的用户信息 (ID、手机号、余额、物种等)
     */
    fun updateUserInfo() = binding.run {
        // 更新手机号显示
        tvName.text = if(TextUtils.isEmpty(User.get()?.mobile)){
            "点击登录"
        }else{
            // TextUtils.isEmpty treats null as empty, so a missing user and a blank mobile both
            // fall into the login prompt; each field below reads User.get() again, so a null user
            // leaves those views showing null-derived text.
            AgreementTextHelper.maskPhoneNumber(User.get()?.mobile)
        }
        // 更新物种昵称
        tvGoldNum.text = User.get()?.species
        // 更新余额展示
        tvMoneyNum.text = User.get()?.cash_remain
        // 更新 UID
        tvUserId.text = "用户ID:${User.get()?.user_id}"

        // Every header refresh also redraws the VIP card, so callers need only this one method to
        // sync both.
        updateVipState()
    }

    /**
     * 初始化 LiveData 监听
     */
    override fun initObserver() {
        // The VIP observer is tied to viewLifecycleOwner, so LiveData stops delivering to it once
        // the fragment's view is destroyed.
        super.initObserver()
        // 监听 VIP 状态变化
        User.isVip.observe(viewLifecycleOwner, FragmentObserver(this, 0))
    }

    /**
     * 界面组件的基础初始化与沉浸式适配
     */
    override fun initView() {
        super.initView()
        // 初始化沉浸式状态栏
        immersionBar.titleBar(binding.clTitle).init()

        // 点击登录头部
        binding.clLogin.setDebouncedClickListener {
            // Each login-gated entry writes its own value to the shared
            // LoginOneKeyUtil.orientation field immediately before the check call, so the check
            // runs with the value of the entry that was tapped.
            LoginOneKeyUtil.orientation = 7
            LoginOneKeyUtil.checkLoginNoJump(requireActivity())
            // getCacheKey supplies the page id "page_me" for click events on this page.
            EventReporter.report(
                "page_me_click_login",
                getCacheKey(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
        }

        // 点击收藏列表项
        binding.clCollect.setDebouncedClickListener {
            ARouter.getInstance().build("/app/mineCollect").navigation()
        }

        // 点击记录列表项
        binding.nmiHistory.setDebouncedClickListener {
            EventReporter.report(
                "record_page_show",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_SHOW,
                {
                    // putParam takes the value first and the key second, as the episode_num and
                    // shortplay_id calls below also show.
                    putParam("mine","from")
                }
            )
            ARouter.getInstance().build("/app/mineHistory").navigation()
        }

        binding.nmiFav.setDebouncedClickListener {
            // The same route is opened with extras_intent_type fixed at 0.
            ARouter.getInstance().build("/app/me/likeit_appointment")
                .withInt("extras_intent_type", 0)
                .navigation()
        }

        binding.nmiAbout.setDebouncedClickListener {
            EventReporter.report(
                "page_setting_click_about",
                getCacheKey(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            startActivity(AboutUsActivity::class.java)
        }

        // 点击福利卡片，登录后进入收益页
        binding.clWelfare.setDebouncedClickListener {
            // The report is sent before the login check, so it is counted even when the user does
            // not finish logging in.
            EventReporter.report(
                "page_me_click_go_to_page_revenue",
                getCacheKey(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            LoginOneKeyUtil.orientation = 6
            LoginOneKeyUtil.checkLogin(requireActivity()) {
                startActivity(MineIncomeActivity::class.java)
            }
        }

        // 点击设置图标
        binding.ivSetting.setDebouncedClickListener {
            EventReporter.report(
                "page_me_click_setting",
                getCacheKey(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            ARouter.getInstance().build("/app/setting").navigation()
        }

        binding.vipLayout.setDebouncedClickListener {
            LoginOneKeyUtil.orientation = 14
            // Unlike the welfare card, the VIP card reports and navigates only inside the login
            // callback.
            LoginOneKeyUtil.checkLogin(requireActivity()) {
                // 上报 VIP 页面来源及访问行为
                EventReporter.report(
                    "VIP_page_show",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW,
                    {
                        putParam("mine", "from")
                    }
                )
                // 跳转 VIP 充值页
                ARouter.getInstance().build("/app/newVipRecharge").navigation()
            }
        }

        // 初始化横向观看记录列表
        binding.rvCollect.apply {
            // Items are laid out horizontally with a spacing of 14.
            AppHelper.setLinearLayout(this, orientation = RecyclerView.HORIZONTAL, space = 14)
            AppHelper.setupBindingAdapter(this) {
                addType<SimpleTheaterBean>(R.layout.layout_new_me_collect_item)
                onBind {
                    val binding = getBinding<LayoutNewMeCollectItemBinding>()
                    val simpleTheaterBean = getModel<SimpleTheaterBean>()
                    // 动态配置边缘间距
                    when {
                        // Padding gives the strip 16dp outer edges: with 5 items, position 0 gets
                        // 16dp left and 8dp right, positions 1–3 get 8dp right and position 4 gets
                        // 16dp right; a single item matches position 0 first and gets 16dp left
                        // and 8dp right.
                        layoutPosition == 0 -> {
                            binding.rootLayout.setPadding(AppHelper.dpToPx(16f).toInt(), 0, AppHelper.dpToPx(8f).toInt(), 0)
                        }
                        // With a null model list this compares against 0, which the first branch
                        // already caught.
                        layoutPosition == (models?.size ?: 1) - 1 -> {
                            binding.rootLayout.setPadding(0, 0, AppHelper.dpToPx(16f).toInt(),0)
                        }
                        else -> {
                            binding.rootLayout.setPadding(0, 0, AppHelper.dpToPx(8f).toInt(),0)
                        }
                    }
                    AppHelper.loadImage(binding.playImg, simpleTheaterBean.image, 0, 6)
                    // For current_num 40, is_over 2 shows "40 集全" and any other value shows "更新至
                    // 40 集".
                    binding.tvTitle.text = simpleTheaterBean.title
                    // 格式化显示集数信息，区分全集与追更
                    binding.tvNum.text = if (simpleTheaterBean.is_over == 2){
                        "${simpleTheaterBean.current_num} 集全"
                    } else{
                        "更新至 ${simpleTheaterBean.current_num} 集"
                    }

                }
                onClick(R.id.layout_root) {
                    val item = getModel<SimpleTheaterBean>()
                    // 上报点击并打开观看记录的短视频
                    EventReporter.report(
                        "mine_record_click",
                        PageSourceTracker.getFirstPageSource(),
                        ActionType.EVENT_TYPE_CLICK,
                        {
                            // Two events go out per tap, in order: the record click, then the
                            // playback entry with source "recent", episode number and play id.
                            putParam(item.theater_parent_id,"shortplay_id")
                        }
                    )
                    EventReporter.report(
                        "immersion_play_enter",
                        PageSourceTracker.getFirstPageSource(),
                        ActionType.EVENT_TYPE_SHOW,
                        {
                            putParam("recent","from")
                            putParam(item.num,"episode_num")
                            putParam(item.theater_parent_id,"shortplay_id")
                        }
                    )
                    // Playback opens with the item's parent theater id and title, plus the fixed
                    // argument 6.
                    ShortVideoActivity2.Launcher.launchWithDefaults(
                        item.theater_parent_id,
                        6,
                        item.title
                    )
                }
                // These two views are set inside the adapter configuration block rather than in
                // onBind, so they are not re-run for each bound item.
                binding.llCollectEmpty.visibility = View.GONE
                binding.ivCollectRight.visibility = View.GONE
            }
        }
    }

    /**
     * 根据 VIP 状态刷新 VIP 相关视图的样式与展示状态
     */
    @SuppressLint("SetTextI18n")
    fun updateVipState() = binding.run {

        // A null user makes this comparison false, so logged-out users get the non-VIP layout.
        if (User.get()?.is_vip == 1) {
            // 已是 VIP 状态
            ivVipIcon.visibility = View.VISIBLE
            ivVipIcon.setImageResource(R.mipmap.icon_mine_new_vip)
            // The VIP and non-VIP branches toggle the same five views in opposite directions, so
            // every call leaves the card in one consistent state.
            clNoVip.visibility = View.GONE
            tvVipTime.visibility = View.VISIBLE
            clNoVipPrice.visibility = View.GONE
            tvVipOpen.visibility = View.VISIBLE
            tvVipOpen.text = "续费"
            tvVipTime.text =  "有效期至：" +  User.get()?.expiration_date
        } else {
            // 非 VIP 状态
            ivVipIcon.visibility = View.GONE
            ivVipIcon.setImageResource(R.mipmap.icon_mine_new_vip)
            clNoVip.visibility = View.VISIBLE
            tvVipTime.visibility = View.GONE
            clNoVipPrice.visibility = View.VISIBLE
            tvVipOpen.visibility = View.GONE
        }

    }

    override fun run() {

    }

    /**
     * 在页面显示时触发：刷新状态栏、饱和度、埋点与用户数据
     */
    override fun onResume() {
        super.onResume()
        // The status-bar mode is reapplied on each resume because other tabs may change it while
        // this page is hidden.
        setStatusBarNavColorMode(true)

        // Restored on every resume, so this page never keeps the grayscale the theater tab applies.
        SaturationManager.restoreNormalSaturation(requireActivity())

        val currentTimeMillis = System.currentTimeMillis() / 1000
        EventReporter.report(
            "mine_show",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW,
            {

            }
        )
        // The header is drawn from the current User right away, separately from the user-info and
        // history results observed here.
        viewModel.userInfoCallBack().observe(this, ChangeObserver(kind = 1, owner = this))
        if (User.get()?.isLogin() == false) {
        }
        updateUserInfo()
        // 观察观看记录数据
        viewModel.loadHistory()?.observe(viewLifecycleOwner, ViewModelObserver(10, this))
    }

    override fun initData() {

    }

    override fun getCacheKey(): String {
        // This key also serves as the page id in this page's click reports.
        return "page_me"
    }
}
