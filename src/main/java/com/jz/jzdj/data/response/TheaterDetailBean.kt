/*
 * Holds one theater's detail response and derives unlock, checkpoint and follow values from it.
 * The ABUnlockNum, adUnlockNum and ABCheckPoint getters choose between a base field and its
 * abtest_ counterpart. The abtest_ value wins only when ABTestPresenter.resolveAdStyle() returns 2
 * and that value is positive. unlock builds on ABCheckPoint, and syncBindingFollowInfo pushes the
 * follow fields into a lazily created followVM.
 */
package com.jz.jzdj.data.response

import app.image.AppLog2
import com.jz.jzdj.app.presenter.ABTestPresenter

data class TheaterDetailBean(
    val cover_url: String,
    val id: Int,
    val is_copy: Int?,
    val is_over: Int = 0,
    val status: Int,
    val title: String,
    val total: Int = 0,
    var ad_unlock_number:Int = 0,
    var checkpoint: Int =0,
    var unlock_num:Int = 0,
    var currentPlayVideo: Int? = 0,
    var currentPlayVideoUrl: String? = "",
    var kb: Int?,
    var unlock_type: Int?,
    var is_share: String?,
    var share_url: String?,
    var introduction:String?,
    var share_num: Int?,
    //分享文案单独的字段，其余的都复用上面的字段
    var share_title: String?,
    var share_cover: String?,
    var share_introduction: String?,
    var latest_watch_second: Int = 0,
    var latest_watch_theater_id: Int = 0,
    var latest_watch_is_complete: Int = 0,
    var like_num: Int? = 0,
    var collect_number: Int? = 0,
    var is_collect: Int = 0,
    var is_mark: Int = 0, // 0 无评分 1已评分
    val mark_number: Int = 0, // 评分人数
    var score: String = "0.0", // 评分星级
    var jump_ids: String = "",
    val class_two: List<TheaterDetailTag> = arrayListOf(),
    val current_num: Int = 0,
    val vip_checkpoint: Int = 0,
    val abtest_checkpoint: Int = 0,
    val abtest_ad_unlock_number: Int = 0,
    ){
    var followVM : FollowInfoSyncVM? = null
    //总解锁集合
    val unlock: Int
        get() {
            // Takes the larger of unlock_num and ABCheckPoint, e.g. unlock_num 3 and ABCheckPoint
            // 5 give 5.
            var curNum = if (unlock_num > ABCheckPoint) unlock_num else ABCheckPoint
            AppLog2.D("解锁集数${curNum} curNum", "TheaterDetailBean")
            return curNum
        }


    val ABUnlockNum: Int
        get() {
            // Unlike adUnlockNum, this value can come out as 0 when both counts are 0.
            var abUnlockNum = ad_unlock_number
            if (ABTestPresenter.resolveAdStyle() == 2 && abtest_ad_unlock_number > 0) {//如果福利广告样式是2，那么就是从abtest那边得到的值
                abUnlockNum = abtest_ad_unlock_number
            }
            return abUnlockNum
        }

    // 广告解锁集数，最少为1
    val adUnlockNum: Int
        get() {
            var unlockNum = abtest_ad_unlock_number
            if (ABTestPresenter.resolveAdStyle() != 2 || unlockNum <= 0) {//如果福利广告样式是2，那么就是从abtest那边得到的值
                unlockNum = ad_unlock_number
            }
            // Only exactly 0 is raised to 1, so with style 1 and ad_unlock_number 0 the result is
            // 1, while a negative count passes through.
            if (unlockNum == 0) {
                unlockNum = 1
            }
            return unlockNum
        }

    fun isFollow() :Boolean{
        return is_collect == 1
    }

    fun isOver() :Boolean{
        // Only the value 2 counts as over.
        return is_over == 2
    }

    val theaters : List<TheaterDetailItemBean> = mutableListOf()
        get() {
            // An empty stored list is replaced by a fresh empty list on each read, so adding to
            // that result never changes the bean.
            return if (field.isEmpty()) mutableListOf() else field
        }

    //上新提醒配置
    val up_config: ArrayList<UpConfig> = arrayListOf()
        get() {
            return if (field.isEmpty()) arrayListOf() else field
        }

    val tags : ArrayList<TagBean> = arrayListOf()
        get() {
            return if (field.isEmpty()) arrayListOf() else field
        }

    val ABCheckPoint: Int
        get() {
            var checkpoint = checkpoint
            if (ABTestPresenter.resolveAdStyle() == 2) {
                if (abtest_checkpoint > 0) {
                    checkpoint = abtest_checkpoint
                }
            }
            return checkpoint
        }

    fun syncBindingFollowInfo() {
        // Created once and reused by later calls.
        if(followVM == null){
            followVM = FollowInfoSyncVM()
        }
        // A null collect_number is sent as 0.
        followVM?.syncBindingFollowInfo(isFollow(), collect_number ?: 0)
    }
}
