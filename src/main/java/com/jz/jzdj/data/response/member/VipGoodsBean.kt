/*
 * Only id, categoryType and category lack defaults, so they must be supplied; prices stay strings,
 * and origin_product can nest another VipGoodsBean.
 */
package com.jz.jzdj.data.response.member


data class VipGoodsBean(
    var id: Int,
    var name: String = "",
    var market_price: String = "",
    var shop_price: String = "",
    var goods_tag: String = "",
    var daily_price: String = "",
    var tag_selected: String = "",
    var checked: Boolean = false,
    var origin_product: VipGoodsBean? = null,
    var timeout_seconds: Long = 0,
    val categoryType: Long,
    val category: Category
)
