/*
 * Lists money income records page by page in a linear list. initData hooks the refresh layout to
 * the view model and starts it at once. Each result is appended and advances page_index, which
 * restarts at 0 on a first-page refresh.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer
import app.ad.AppUtils2
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.data.response.MineIncomeMoneyBean
import com.jz.jzdj.data.response.MineIncomeMoneyListBean
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemBinding
import com.jz.jzdj.ui.viewmodel.MineIncomeMoneyViewModel
import com.lib.common.util.TimeDateUtils

class MineIncomeMoneyFragment :
    BaseFragment<MineIncomeMoneyViewModel, FragmentMineIncomeMoneyBinding>(
        R.layout.fragment_mine_income_money
    ) {

    @JvmField var page_index = 0
    @JvmField var page_size = 10

    override fun initView() {
        with(binding) {
            moneyList.linear().setup {
                addType<MineIncomeMoneyBean>(R.layout.layout_mine_income_item)
                onBind {
                    val binding = getBinding<LayoutMineIncomeItemBinding>()
                    val item = getModel<MineIncomeMoneyBean>()
                    binding.name.text = item.source_type
                    // The stored time is multiplied by 1000 before formatting, so 60 becomes
                    // 60000.
                    binding.date.text =
                        TimeDateUtils.formatDate(item.time*1000L)
                    // Type 1 gets a plus sign on the formatted amount, and any other type gets a
                    // minus sign.
                    binding.num.text=  if (item.type==1){
                        "+"+(AppUtils2.formatAmount(item.amount))
                    }
                    else{
                        "-"+(AppUtils2.formatAmount(item.amount))
                    }
                }
            }
        }
    }

    override fun initData() {
        with(binding) {
            refreshLayout.onRefresh {
                setPreloadIndex(3)
                if (index == 1) {
                    page_index = 0
                }
                // Each refresh or load-more starts a new request and observer for the current
                // page. page_index rises on every emission, even a null one.
                viewModel.getMoneyRecords(page_index, page_size)?.observe(this@MineIncomeMoneyFragment,
                    Observer<MineIncomeMoneyListBean> { t ->
                        page_index++
                        t?.let {
                            // More pages are expected only when a full page came back: with
                            // page_size 10, a page of 10 items keeps load-more on, and a page of 7
                            // ends it.
                            addData(it.list) {
                                //是否整页刷新
                                !it.list.isEmpty() && it.list.size == page_size
                            }
                        }
                    }
                )
            }.autoRefresh()
        }
    }
}
