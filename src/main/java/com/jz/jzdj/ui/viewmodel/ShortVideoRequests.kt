package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.member.PayResultBean
import com.lib.base_module.api.NetUrl
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

// The requests ShortVideoViewModel makes for the play page. Each returns the pending call; the
// view model awaits it inside its request DSL.

/** 详情页推荐短剧 (theater_parent/detail without an id answers only the recommendation part). */
internal fun ShortVideoViewModel.requestParentDetail(): AwaitImpl<TheaterDetailRecommendBean> =
    RxHttp.postForm("theater_parent/detail").toResponse()

/** 观看记录：target_id is the episode, kind 2 marks an episode record. */
internal fun ShortVideoViewModel.requestRecordWatchVideo(id: Int): AwaitImpl<String> =
    RxHttp.postForm("theater/recent_look").add("kind", 2).add("target_id", id).toResponse()

/** 支付订单查询 */
internal fun ShortVideoViewModel.requestPayOrder(orderNo: String?): AwaitImpl<PayResultBean> =
    RxHttp.postForm("pay/v1/pay/get/order").add("order_no", orderNo).toResponse()

/** 余额（看剧券）解锁 episode of the drama theaterId. */
internal fun ShortVideoViewModel.requestReduceCoin(
    episode: Int,
    theaterInfo: String,
    theaterId: Int,
    chapterId: Int
): AwaitImpl<String> =
    RxHttp.postForm("pay/v1/tickets/consume")
        .add("theater_id", theaterId)
        .add("theater_info", theaterInfo)
        .add("num", episode)
        .add("chapter_id", chapterId)
        .toResponse()

/** 广告解锁: saves a watched reward video's unlock of the drama theaterId from episode on (NetUrl.THEATER_SAVE). */
internal fun ShortVideoViewModel.requestTheaterAdSave(
    theaterId: Int,
    episode: Int,
    chapterId: Int
): AwaitImpl<TheaterDetailBean> =
    RxHttp.postForm(NetUrl.THEATER_SAVE)
        .add("theater_id", theaterId)
        .add("num", episode)
        .add("chapter_id", chapterId)
        .toResponse()

/** 点赞 an episode (kind 2). */
internal fun ShortVideoViewModel.requestTheaterLike(episode: Int?): AwaitImpl<String> =
    TheaterRepository.likeTheater(2, episode)

/** 分享 an episode (kind 2). */
internal fun ShortVideoViewModel.requestTheaterShare(episode: Int?): AwaitImpl<String> =
    TheaterRepository.shareTheater(2, episode)

/** 免费提示是否显示 */
internal fun ShortVideoViewModel.requestNotice(): AwaitImpl<Boolean> = TheaterRepository.isShow()

/** 防沉迷上报 */
internal fun ShortVideoViewModel.requestReport(deviceId: String, tnt: String?, adpid: String?): AwaitImpl<String> =
    TheaterRepository.reportGameAddiction(deviceId, tnt, adpid ?: "")
