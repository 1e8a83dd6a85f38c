/*
 * Feeds each loaded page of VIP recharge records into the paging refresh layout. An empty first
 * page shows the empty view, and any other result hides it and adds the data.
 */
package com.jz.jzdj.ui.activity;

import androidx.lifecycle.Observer;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.member.VipRechargeListBean;
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding;

public final class VipRechargeObserver implements Observer<VipRechargeListBean> {
   public final PageRefreshLayout refreshLayout;
   public final VipRechargeListActivity activity;

   public VipRechargeObserver(PageRefreshLayout refreshLayout, VipRechargeListActivity activity) {
      this.refreshLayout = refreshLayout;
      this.activity = activity;
   }

   @Override
   public final void onChanged(VipRechargeListBean it) {
      PageRefreshLayout refreshLayout = this.refreshLayout;
      VipRechargeListActivity activity = this.activity;
      // First page without data: show the empty view
      if (refreshLayout.getIndex() == 1 && it.getData() == null) {
         ((ActivityVipRechargeListBinding) activity.getBinding()).refresh.setStateEnabled(false);
         ((ActivityVipRechargeListBinding) activity.getBinding()).clEmpty.setVisibility(0);
         // The empty view is shown only for page 1 with null data. A later page with null data
         // still goes to addData, after the state layout is re-enabled and clEmpty is hidden.
         refreshLayout.finishRefresh();
      } else {
         ((ActivityVipRechargeListBinding) activity.getBinding()).refresh.setStateEnabled(true);
         ((ActivityVipRechargeListBinding) activity.getBinding()).clEmpty.setVisibility(8);
         // Re-enabling the state layout and hiding clEmpty first undoes an earlier empty state
         // after a refresh. The second argument is built from the same bean and activity.
         refreshLayout.addData(it.getData(), new VipRechargeListFilter(it, activity));
      }

   }
}
