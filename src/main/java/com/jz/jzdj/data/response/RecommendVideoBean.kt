/*
 * Holds one recommended episode's playback, share, like and collect data, and derives ids and a
 * kind from material_id; the follow and like view models are created on first sync and fed from
 * these fields.
 */
package com.jz.jzdj.data.response

data class RecommendVideoBean(
    val parent_id: Int = 0,
    val title: String,
    var video_url: String,//剧集的播放链接
    var total: Int = 0, // 共集数
    var num: Int = 0,  //当前集数
    val is_over: Int?, //是否完结
    val cover_url: String?, //封面图
    val material_id: Int = 0,//剧ID
    val theater_id: Int = 0,//剧集ID
    var is_collect: Int = 0,//是否收藏
    var share_url: String? = "",//分享链接
    var share_title: String? = "",
    var share_cover: String? = "",
    var share_introduction: String? = "",
    var like_num: Int?,  //点赞数量
    var share_num: Int?, //分享数量
    var collect_num: Int = 0,   //收藏数量
    var is_like: Int = 1,   //是否点赞
    var introduction: String? = "",   //简介
    var class_name: List<TheaterTagClass>? = null, //标签
    var vframe0_image_url: String = "",  //第一帧图片
    val id: Int = 0, val sub_scty: String? = null  // album id and sub-scene sent with video_cut

) {
    //视频ID
    val targetId: Int get() = material_id.takeIf { it != 0 } ?: theater_id.takeIf { it != 0 } ?: 0

    //视频收藏
    val collectTargetId: Int get() = material_id.takeIf { it != 0 } ?: parent_id.takeIf { it != 0 } ?: 0

    /**
     * 3 when material_id is nonzero, else 2; e.g. material_id 0 with theater_id 7 gives 2,
     * matching targetId's fallback.
     */
    val kind: Int get() = if (material_id != 0) 3 else 2

    var followVM: FollowInfoSyncVM? = null
    fun syncBindingFollowInfo() {
        // Created on first call and then reused, so later calls resync the same view model.
        if (followVM == null) followVM = FollowInfoSyncVM()
        // Only is_collect equal to 1 counts as collected.
        followVM?.syncBindingFollowInfo(is_collect == 1, collect_num)
    }

    var likeVM: LikeInfoSyncVM? = null
    fun syncBindingLikeInfo() {
        if (likeVM == null) likeVM = LikeInfoSyncVM()
        // A null like_num is sent as 0, and only is_like equal to 1 counts as liked.
        likeVM?.syncBindingLikeInfo(is_like == 1, like_num ?: 0)
    }
}
