/*
 * Shows the user's VIP recharge records in a refreshable list. initView builds the screen and the
 * item layout binding. initData then registers the refresh callback and starts the first refresh.
 * Each refresh, including one from tapping the empty state, asks the view model for up to pageSize
 * records and hands the result to a VipRechargeObserver, which receives this activity. Each row
 * maps pay_type to a coloured label.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipRechargeListItem
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding
import com.jz.jzdj.databinding.LayoutVipRechargeListItemBinding
import com.jz.jzdj.ui.viewmodel.VipRechargeListViewModel

import ext.setDebouncedClickListener

@Route(path = "/app/vipRechargeList")
class VipRechargeListActivity : BaseActivity<VipRechargeListViewModel, ActivityVipRechargeListBinding>(R.layout.activity_vip_recharge_list) {

    /**
     * Number of records requested per refresh; VipRechargeListFilter compares a returned page's
     * size against this value.
     */
    val pageSize = 100

    override fun initView() {
        // The default toolbar is hidden and immersionBar is pointed at the layout's own llToolbar
        // instead.
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar).init()
        binding.toolbarBack.setDebouncedClickListener {
            onBackPressed()
        }
        // Tapping the empty state re-runs the same refresh callback registered in initData.
        binding.clEmpty.setDebouncedClickListener {
            binding.refresh.refresh()
        }
        binding.rvRecharge.run {
            linear().setup {
                addType<VipRechargeListItem>(R.layout.layout_vip_recharge_list_item)
                onBind {
                    val itemBinding = getBinding<LayoutVipRechargeListItemBinding>()
                    val model = getModel<VipRechargeListItem>()
                    itemBinding.tvTitle.setText(model.name)
                    itemBinding.tvOpenTime.setText(model.created_at)
                    // TextUtils.equals accepts a null pay_type, so any value other than "wechat"
                    // or "alipay", null included, falls through to the last label.
                    if (TextUtils.equals("wechat", model.pay_type)) {
                        itemBinding.tvPayType.setTextColor(Color.parseColor("#FF46BF4B"))
                        itemBinding.tvPayType.setText("微信支付")
                    } else if (TextUtils.equals("alipay", model.pay_type)) {
                        itemBinding.tvPayType.setTextColor(Color.parseColor("#4890F9"))
                        itemBinding.tvPayType.setText("支付宝支付")
                    } else {
                        itemBinding.tvPayType.setTextColor(Color.parseColor("#A871FF"))
                        itemBinding.tvPayType.setText("苹果支付")
                    }
                    // Both effect times are shown as received, joined by a dash, with no date
                    // formatting.
                    itemBinding.tvUpTime.setText("${model.effect_st_time} — ${model.effect_ed_time}")
                }
            }
        }
    }

    override fun initData() {
        // This callback runs on every refresh, including the one started by the trailing refresh()
        // call.
        binding.refresh.onRefresh {
            setPreloadIndex(3)
            // If getVipOrderList returns null, nothing is observed and this refresh gets no data
            // from the call.
            viewModel.getVipOrderList(pageSize)?.observe(this@VipRechargeListActivity, VipRechargeObserver(
                this,
                this@VipRechargeListActivity
            )
            )
        }.refresh()
    }

    override fun registerEventBus(): Boolean = false

}
