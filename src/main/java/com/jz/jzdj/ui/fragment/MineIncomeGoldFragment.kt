/*
 * Lists gold income and spending records from MineIncomeGoldViewModel in a linear list. initData
 * sets a refresh handler and triggers it at once. Each refresh sets preloadIndex to 3 and observes
 * the LiveData that getGoldRecords returns for the current index, using a ChangeObserver that
 * takes this fragment. initView binds each MineIncomeGoldBean row and signs its formatted amount
 * according to use_type.
 */
package com.jz.jzdj.ui.fragment

import app.image.AppHelper
import app.ad.AppUtils2
import com.jz.htdj.R
import com.jz.jzdj.data.response.MineIncomeGoldBean
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemBinding
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel

class MineIncomeGoldFragment : BaseFragment<MineIncomeGoldViewModel,FragmentMineIncomeGoldBinding>(R.layout.fragment_mine_income_gold) {

    override fun initData() {
        binding.refresh.onRefresh {
            preloadIndex = 3
            // The LiveData is observed only when getGoldRecords returns a non-null value, and the
            // fragment itself is the lifecycle owner.
            viewModel.getGoldRecords(index)?.observe(this@MineIncomeGoldFragment, ChangeObserver(0,this))
        }.refresh()

    }

    override fun initView() {
        val list = binding.rvGoldList
        AppHelper.setLinearLayout(list)
        AppHelper.setupBindingAdapter(list, block = {
            addType<MineIncomeGoldBean>(R.layout.layout_mine_income_item)
            onBind {
                val bind = getBinding<LayoutMineIncomeItemBinding>()
                val model = getModel<MineIncomeGoldBean>()
                bind.name.text = model.name
                bind.date.text = model.created_time
                // A use_type of 1 gives a plus sign, so species 1500 shows "+" followed by
                // formatCount(1500). Any other value gives a minus sign.
                if (model.use_type == 1){
                    bind.num.text = "+${AppUtils2.formatCount(model.species)}"
                }else{
                    bind.num.text = "-${AppUtils2.formatCount(model.species)}"
                }
            }
        })
    }


}
