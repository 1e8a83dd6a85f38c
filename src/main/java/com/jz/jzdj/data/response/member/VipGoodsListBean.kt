/*
 * Wraps a list of VipGoodsBean and, on each construction, fills two maps from tag key strings to
 * mipmap resource ids, one for the unselected look and one for the selected look.
 */
package com.jz.jzdj.data.response.member

import com.jz.htdj.R

data class VipGoodsListBean(var data: List<VipGoodsBean> = ArrayList()) {
    /**
     * Gets three keys; the weekly, monthly and annual card keys are absent, so lookups for them
     * return null.
     */
    var unSelectedMap: HashMap<String, Int> = hashMapOf()
    var selectedMap: HashMap<String, Int> = hashMapOf()

    init {
        unSelectedMap["LIMITED_TIME_EXPERIENCE"] =
            R.mipmap.icon_vip_unselected_tag_time
        unSelectedMap["GREAT_VALUE_OFFER"] =
            R.mipmap.icon_vip_unselected_tag_hui
        unSelectedMap["LIMITED_TIME_HALF_PRICE"] =
            R.mipmap.icon_vip_unselected_tag_off
        selectedMap["LIMITED_TIME_EXPERIENCE"] =
            R.mipmap.icon_vip_time_tag
        selectedMap["GREAT_VALUE_OFFER"] =
            R.mipmap.icon_vip_hui_tag
        selectedMap["EXCLUSIVE_WEEKLY_CARD"] =
            R.mipmap.icon_vip_week_tag
        selectedMap["EXCLUSIVE_MONTHLY_CARD"] =
            R.mipmap.icon_vip_month_tag
        selectedMap["EXCLUSIVE_ANNUAL_CARD"] =
            R.mipmap.icon_vip_year_tag
        selectedMap["LIMITED_TIME_HALF_PRICE"] =
            R.mipmap.icon_vip_off_tag
    }
}
