/*
 * Response holder for one recommended VIP goods item, empty by default.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean

data class RecommendVipBean(
    var item: VipGoodsBean? = null
)
