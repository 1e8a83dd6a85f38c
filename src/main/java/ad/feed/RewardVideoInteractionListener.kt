/*
 * Relays a reward-video ad's playback callbacks into log lines and analytics events. Show, click,
 * close and video-error callbacks each build an "action_ad" event through adReportData and send it
 * through reportEvent. That event uses the request's extras and report params, plus the ecpm read
 * from the ad's mediation manager. On show, the ecpm is first written into request.extras under
 * "key_ad_ecmp", so the same map later passed as params already holds it. Completion, skip,
 * reward-verify and reward-arrived callbacks only log.
 */
package ad.feed

import android.os.Bundle
import androidx.collection.ArrayMap
import app.ad.request.AdRequestDetail as AdProvider
import app.ad.request.AdRequestDetail as AdRequest
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import app.ad.RewardAdProvider.logAdEvent
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardVideoInteractionListener(
    private val owner: AdProvider,
    private val rewardVideoAd: TTRewardVideoAd,
    private val request: AdRequest
) : TTRewardVideoAd.RewardAdInteractionListener {
    /**交互广告展现的回调*/
    override fun onAdShow() {
        // ecpmInfo is null when the ad has no mediation manager or no show ecpm, and the log line
        // then ends with an empty string.
        val ecpmInfo =  rewardVideoAd
            .mediationManager
            ?.showEcpm
        logAdEvent(owner, "${owner.adId} ${ecpmInfo?.let { AppHelper.describeEcpmInfo(it) } ?: ""}")
        // Stored before the event is built so that request.extras, passed below as params, already
        // carries it; any null link in the chain stores "0".
        request.extras["key_ad_ecmp"] = rewardVideoAd
            .mediationManager
            ?.showEcpm
            ?.ecpm ?: "0"
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 1, // show: 1,click: 2, close: 3, error: 4
                extras = request.reportParams,
                ecpm = rewardVideoAd
                    .mediationManager
                    ?.showEcpm
                    ?.ecpm,
            )
        )
        logAdEvent(owner, "onAdShow")
    }

    /**交互广告点击的回调*/
    override fun onAdVideoBarClick() {
        logAdEvent(owner, "onAdVideoClick")
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 2, // show: 1,click: 2, close: 3, error: 4
                extras = request.reportParams,
                ecpm = rewardVideoAd
                    .mediationManager
                    ?.showEcpm
                    ?.ecpm,
            )
        )
    }

    /**交互广告关闭的回调*/
    override fun onAdClose() {
        logAdEvent(owner, "onAdClose")
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 3, // show: 1,click: 2, close: 3, error: 4
                extras = request.reportParams,
                ecpm = rewardVideoAd
                    .mediationManager
                    ?.showEcpm
                    ?.ecpm,
            )
        )
    }

    /**视频播放完成回调*/
    override fun onVideoComplete() {
        logAdEvent(owner, "onVideoComplete")
    }

    /**
     * No ecpm is passed here, so adReportData reports "0" for error events.
     */
    override fun onVideoError() {
        logAdEvent(owner, "onVideoError")
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 4, // show: 1,click: 2, close: 3, error: 4
                extras = request.reportParams,
            )
        )
    }

    /**视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount:奖励数量，rewardName：奖励名称,errorCode:错误码*/
    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
        logAdEvent(owner, "onRewardVerify")
    }

    override fun onSkippedVideo() {
        logAdEvent(owner, "onSkippedVideo")
    }

    /**
     * Only a valid reward adds the extra "onAdReward" log line; extraInfo is not read.
     */
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        logAdEvent(owner, "onRewardArrived p0=$isRewardValid p1=$rewardType")
        if (isRewardValid) {
            logAdEvent(owner, "onAdReward")
        }
    }
}

/**组装广告打点事件，ecpm 为空时上报 "0"*/
internal fun adReportData(
    params: Map<String, Any?>,
    adId: String?,
    adType: String?,
    adStatus: Int,
    extras: Map<String, Any>,
    ecpm: String? = null,
): AdEvent {
    // Calling toString on a missing key gives the text "null" rather than null, so page and desc
    // are always non-null strings.
    val page = params["page"].toString()
    val map = ArrayMap<String, Any>()
    adId?.let { map["ad_id"] = it }
    map["ad_status"] = adStatus
    adType?.let { map["ad_type"] = it }
    map["desc"] = params["desc"].toString()
    // A null ecpm, as in every error event, becomes "0" here.
    map["ecpm"] = ecpm ?: "0"
    // Report params are copied after the fixed keys, so a param named, for example, "ad_status"
    // overwrites the status; every copied value is stored as its string form.
    for (entry in extras.entries) {
        map[entry.key] = entry.value.toString()
    }
    return AdEvent().apply {
        name = "action_ad"
        label = null
        type = "action"
        this.page = page
        this.params = map
    }
}

/**
 * All events built in this package reach EventReporter through this one function.
 */
internal fun reportEvent(event: AdEvent) {
    EventReporter.report(event)
}
