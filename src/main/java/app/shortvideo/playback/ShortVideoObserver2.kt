/*
 * Handles androidx Observer updates for the short-video screen in one of two modes chosen by kind.
 * With kind 0 it copies ticket counts from an incoming UserBean into the stored user and then asks
 * the activity to unlock with an ad. With any other kind it takes a TheaterDetailBean, fills the
 * activity's ad configs and ad ids, and rebuilds its play list. When a video engine exists, it
 * then picks the start episode from the server's watch record and the locally requested episode
 * number, and scrolls to and plays it.
 */
package app.shortvideo.playback

import androidx.lifecycle.Observer
import app.image.AppLog2
import toastpkg.ToastUtil

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.User
import com.lib.base_module.user.UserBean

/**
 * kind 0 selects the user-ticket branch, and every other value selects the theater-detail branch.
 */
class ShortVideoObserver2(@JvmField val activity: ShortVideoActivity2, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A null value is accepted here and clears the three ticket fields. If no user is
                // stored, nothing is saved, but the unlock call below still runs.
                val data = t as UserBean?
                User.get()?.let { u ->
                    u.send_tickets = data?.send_tickets
                    u.tickets = data?.tickets
                    u.ticket_total = data?.ticket_total
                    User.set(u)
                }
                activity.unlockWithAd(1, true)
            }
            else -> {
                val it = t as TheaterDetailBean
                // 先判断theaters是否为空
                if (it.theaters.isEmpty()) {
                    ToastUtil.show("剧列表异常")
                    // An empty episode list stops here, so the activity's detail, ad configs and
                    // play list keep their previous values.
                    return
                }

                activity.theaterDetail = it
                val bigAdConfig = ConfigPresenter.getAdConfigBig()

                // 根据A/B测试确定广告配置
                val useBadcaseVideo = ABTestPresenter.resolveAdStyle() == 2
                // Trigger 21 is used only when the ad-style A/B result is 2 and the checkpoint is
                // above 0; otherwise trigger 2 is used. A missing big-ad config leaves both the
                // config and the id null.
                activity.rewardAdConfig = if (useBadcaseVideo && (activity.theaterDetail?.abtest_checkpoint ?: 0) > 0) {
                    bigAdConfig?.getAdConfigBeanByTrigger(21)
                } else {
                    bigAdConfig?.getAdConfigBeanByTrigger(2)
                }
                activity.rewardCodeId = activity.rewardAdConfig?.ad_id

                activity.drawAdConfig = bigAdConfig?.getAdConfigBeanByTrigger(10)
                activity.drawCodeId = activity.drawAdConfig?.ad_id
                // The draw ad is preloaded only when the VIP flag is true. The feed and
                // full-screen loads below run for every user.
                if (User.isVip.value == true) {
                    activity.loadDrawAd(false, null, -1)
                }
                activity.bottomAdConfig = bigAdConfig?.getAdConfigBeanByTrigger(13)
                activity.bottomCodeId = activity.bottomAdConfig?.ad_id
                activity.feedAdConfig = bigAdConfig?.getAdConfigBeanByTrigger(18)
                activity.feedCodeId = activity.feedAdConfig?.ad_id
                activity.loadCanNotScrollFeedAd(false, null, -1)
                activity.fullScreenAdConfig = bigAdConfig?.getAdConfigBeanByTriggerAndType(2, 2)
                activity.fullScreenCodeId = activity.fullScreenAdConfig?.ad_id
                activity.loadFullScreenAd(false)

                activity.adapter?.detailBean = it
                // The play list is cleared and rebuilt from the new episodes before any index is
                // looked up in it.
                activity.playItems.clear()
                activity.playItems.addAll(activity.buildPlayItems(activity.theaterDetail?.theaters))
                // Without a video engine, no start index is chosen and nothing is played; only the
                // final notifyDataSetChanged runs.
                if (activity.videoEngine != null) {
                    activity.adapter?.models = activity.playItems
                    // 找到对应的视频进行播放
                    var toIndex =
                        -1 // 初始值为-1，表示未找到匹配项
                    val vdb = activity.theaterDetail
                    vdb?.let {
                        var targetTheaterId =
                            vdb.latest_watch_theater_id // 服务器记录的最后观看剧集ID

                        AppLog2.D("播放短剧 服务器ID:${vdb.latest_watch_theater_id} 进度:${vdb.latest_watch_second}完播:${vdb.latest_watch_is_complete}", "video_go_page")
                        // 查找本地剧集列表对应的集
                        val theaterList = activity.playItems
                        // A stored episode id of 0 skips the server record, so toIndex stays -1
                        // unless the local episode lookup below finds a match.
                        if (targetTheaterId != 0) {
                            // A completed record moves the start one episode further; for ids [11,
                            // 12, 13] and a completed 12, the target becomes 13.
                            if (vdb.latest_watch_is_complete == 1) {
                                // 如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播
                                var isLastTheater = try {
                                    vdb.theaters.last().id == targetTheaterId
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                                if (!isLastTheater) {
                                    // If the recorded id is not in the list, indexOfFirst gives
                                    // -1, nextIndex becomes 0, and the target becomes the first
                                    // episode's id.
                                    val targetIndex = vdb.theaters.indexOfFirst { it.id == targetTheaterId }
                                    val nextIndex = targetIndex + 1
                                    if (nextIndex < vdb.theaters.size) {
                                        targetTheaterId = vdb.theaters[nextIndex].id
                                    }

                                    AppLog2.D("播放短剧 查找对应的剧ID:$targetTheaterId", "video_go_page")
                                    toIndex = theaterList.indexOfFirst { it.detailBean?.id == targetTheaterId }
                                    // 跳转了剧集不跳转点
                                    activity.startSeconds = 0
                                    AppLog2.D("播放短剧 最后的短剧下标:$toIndex", "video_go_page")
                                } else {
                                    AppLog2.D("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page")
                                    var toValue = 0
                                    // Resetting theaterNum to 0 also skips the local episode
                                    // lookup further down, so playback starts at index 0.
                                    activity.theaterNum = toValue
                                    activity.startSeconds = 0
                                    targetTheaterId = toValue
                                    toIndex = toValue
                                }

                            } else {
                                // An unfinished record resumes the same episode, which is searched
                                // by id in the rebuilt play list.
                                toIndex = theaterList.indexOfFirst { it.detailBean?.id == targetTheaterId }
                                AppLog2.D("播放短剧 最后的短剧下标:$toIndex", "video_go_page")
                                // 跳转了剧集不跳转点
                                activity.startSeconds = 0
                            }
                        }
                        // This holds only when the target was not advanced past a completed
                        // episode and was found in the list.
                        if (toIndex >= 0 && targetTheaterId == vdb.latest_watch_theater_id) {
                            // 从服务器获取到的theaterId在本地列表中
                            AppLog2.D("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                            activity.startSeconds = 0
                        }

                        AppLog2.D("播放短剧 服务器第$toIndex 集:", "video_go_page")

                        AppLog2.D("播放短剧 本地查找之前theater_num第${activity.theaterNum}集:", "video_go_page")
                        // A positive theaterNum is matched against each item's num, and the first
                        // match wins.
                        if (activity.theaterNum > 0) {
                            var localIndex = -1
                            for ((index, playItem) in theaterList.withIndex()) {
                                AppLog2.D("查找中${playItem.detailBean?.num}集:", "video_go_page")
                                if (playItem.detailBean?.num == activity.theaterNum) {
                                    localIndex = index
                                    break
                                }
                            }

                            AppLog2.D("播放短剧 本地剧集对应第${localIndex}集:", "video_go_page")
                            // forceSwitch takes the local index unconditionally, even -1, and
                            // starts from 0 seconds.
                            if (activity.forceSwitch) {
                                toIndex = localIndex
                                activity.startSeconds = 0
                            } else if (localIndex >= toIndex) {
                                // 记录时间
                                activity.startSeconds = activity.seekSeconds
                                // Otherwise the local match wins only when it is at or after the
                                // server index, and it starts at seekSeconds; with server index 3
                                // and local index 4, playback starts at 4.
                                toIndex = localIndex
                            }

                            AppLog2.D("播放短剧 本地剧集对时间${activity.seekSeconds}秒:", "video_go_page")
                        }
                    }
                    // A negative result, from a missing id or a missing local match, falls back to
                    // the first item.
                    var targetIndex = if (toIndex >= 0) {
                        toIndex
                    } else {
                        0
                    }

                    // 滚动到目标剧集并播放
                    activity.binding.recyclerList.scrollToPosition(targetIndex)
                    activity.playIndex(targetIndex)
                }

                // This runs for every non-empty detail, including when no video engine exists.
                activity.binding.recyclerList.adapter?.notifyDataSetChanged()
            }
        }
    }
}
