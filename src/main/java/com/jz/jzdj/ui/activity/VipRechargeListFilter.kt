/*
 * A function object that reports whether a fetched record page came back both non-empty and
 * exactly full.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRechargeListBean

internal class VipRechargeListFilter(
    private val record: VipRechargeListBean,
    private val context: VipRechargeListActivity
) :
    (BindingAdapter) -> Boolean {
    /**
     * With pageSize 100, a page of 100 records gives true, while 37 or 0 give false.
     */
    override fun invoke(adapter: BindingAdapter): Boolean =
        record.data.isNotEmpty() && record.data.size == context.pageSize
}
