/*
 * Describes one short drama and resolves its free-episode checkpoint and follow state.
 * checkpoint() uses the A/B value only under ad style 2, and syncBindingFollowInfo() lazily
 * creates one FollowInfoSyncVM per bean and passes it the collect flag.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.app.presenter.ABTestPresenter

data class TheaterBean(
    val theater_parent_id: Int = 0,//短剧id
    val title: String = "",//标题
    val cover_url: String = "",//封面图
    val total: Int = 0,//全集数
    val score: String = "0.0",//评分
    val views_number: Int = 0,//观看量
    val mark_number: Int = 0,//收藏量
    var is_collect: Int = 0,//是否收藏
    var checkpoint: Int = 0,//观看进度
    val abtest_checkpoint: Int = 0,//短剧免费集数，0则按原逻辑处理，>0则优先生效
    val abtest_ad_unlock_number: Int = 0,//短剧广告解锁集数，0则按原逻辑处理，>0则优先生效
    val introduction: String = "",//短剧介绍
    val class_two: ArrayList<TheaterClazz> = arrayListOf(),//标签
    val current_num: Int = 0,//当前观看集数
    val up_config: ArrayList<UpConfig> = arrayListOf(),//新用户解锁配置
    val bg_color: String = "#000000"//背景颜色
) {
    val tags: ArrayList<TagBean> = arrayListOf()
        get() = if (field.isNullOrEmpty()) {
            arrayListOf()
        } else {
            field
        }

    var followVM: FollowInfoSyncVM? = null
    /**
     * Only the value 1 counts as collected.
     */
    fun isCollect() = is_collect == 1

    fun checkpoint(): Int {
        // Example: with style 2, abtest_checkpoint 5 and checkpoint 3, this returns 5; with
        // abtest_checkpoint 0, it falls back to 3.
        if (ABTestPresenter.resolveAdStyle() == 2) {
            if (abtest_checkpoint > 0) {
                return abtest_checkpoint
            }
        }
        return checkpoint
    }

    fun syncBindingFollowInfo() {
        if (followVM == null) {
            followVM = FollowInfoSyncVM()
        }
        followVM.let {
            it?.syncBindingFollowInfo(isCollect())
        }

    }
}
