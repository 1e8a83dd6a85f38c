/*
 * Appends one page of income records to a paging refresh layout and stores the cursor for the next
 * request.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.Observer;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.MineIncomeMoneyListBean;

public final class MineIncomeRefreshObserver implements Observer {
    public final MineIncomeMoneyFragment fragment;

    public final PageRefreshLayout refreshLayout;

    @Override
    public final void onChanged(Object obj) {
        MineIncomeMoneyFragment fragment = this.fragment;
        PageRefreshLayout refreshLayout = this.refreshLayout;
        MineIncomeMoneyListBean bean = (MineIncomeMoneyListBean) obj;
        // The next request continues from the last id this page returned. With page_size 20, a
        // 20-item page allows another load, while a 13-item or empty page ends paging.
        fragment.page_index = bean.getLast_id();
        // More pages are expected only when a full page came back.
        refreshLayout.addData(bean.getList(), adapter -> !bean.getList().isEmpty() && bean.getList().size() == fragment.page_size);
    }

    public MineIncomeRefreshObserver(MineIncomeMoneyFragment mineIncomeMoneyFragment, PageRefreshLayout pageRefreshLayout) {
        this.fragment = mineIncomeMoneyFragment;
        this.refreshLayout = pageRefreshLayout;
    }
}
