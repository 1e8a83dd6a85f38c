/*
 * Reports whether more list items can be loaded: for example, an adapter holding 20 items against
 * a bean total of 45 returns true.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.MineIncomeGoldListBean

internal class HasMoreChecker(private val bean: MineIncomeGoldListBean) : (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return adapter.itemCount < bean.total
    }

}
