/*
 * Connects a rewarded video ad to a WebView page through the helper passed in. Most callbacks log,
 * cancel the helper's countdown timer and dismiss the loading dialog. onAdShow also updates three
 * counters kept in SPUtils, which decide when the helper's view model sends a report and when the
 * "is_show_not_ad" flag is set. onRewardArrived and onAdClose send JSON results to the helper's
 * pending reward callback. onAdClose also clears the helper's ad, starts loading the next one and
 * notifies the page.
 */
package com.jz.jzdj.ui.activity

import app.ad.AppUtils2
import app.image.AppLog2
import app.image.PageSourceTracker
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.base_module.User
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.common.ext.DialogUtils

class RewardAdListener(
    private val ad: TTRewardVideoAd,
    private val helper: WebviewJSBindHelper
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        if (LogSwitch.adLogSwitch) {
            Log.e("", "")
        } else {
            AppLog2.log("", "")
        }
        // The ecpm is read once and used both for the threshold checks below and for the event
        // report at the end.
        val ecpm = AppUtils2.getRewardAdEcpm(ad)
        helper.countDownTimer?.cancel()
        ad.mediationManager
        var pullNum = User.get()?.ad_pull_num ?: 0
        var ecpmStipulate = (User.get()?.ecpm ?: 0) * 100
        // The threshold is the user's ecpm times 100, and a zero threshold or zero pull count
        // turns this check off. For example, a user ecpm of 5 gives 500, and an ad ecpm of "620.5"
        // becomes 620, which passes.
        if (pullNum > 0 && ecpm.toFloat().toInt() > ecpmStipulate && ecpmStipulate != 0) {
            // The flag defaults to true and is set to false once a report goes out, so this
            // threshold report can fire only once.
            if (SPUtils.getValue(true, "is_report_config") as Boolean) {
                //达到上报标准 根据广告次数做上报
                val addiction =
                    (SPUtils.getValue(0, "report/game_addiction") as Int) + 1
                // The counter includes the current show. With pullNum 3, the stored count goes 0
                // to 1, then 1 to 2, and on the third show 2 + 1 = 3 triggers the report. That
                // branch does not store the count.
                if (addiction >= pullNum) {
                    val routName = PageSourceTracker.getFirstPageSource()
                    //达到广告次数
                    helper.getViewModel().report(
                        routName,
                        User.get()?.link_id,
                        User.get()?.user_id ?: "0"
                    )
                    //完成上报之后 防止重复上报
                    SPUtils.putValue("is_report_config", false, false)
                } else {
                    SPUtils.putValue("report/game_addiction", false, addiction)
                }
            }
        }

        //根据ecpm上报累计平均值
        val ecpm_rv = User.get()?.ecpm_avg ?: 0
        // This second report uses the running average of ad ecpm values instead of a single ad's
        // value, and a zero ecpm_avg turns it off.
        if (ecpm_rv != 0) {
            if (pullNum > 0) {
                // If nothing is stored yet, a new ReportContBean is used.
                val report =
                    SPUtils.getParcelable(ReportContBean::class.java, "report/game_addiction_avg", false) as ReportContBean? ?: ReportContBean()
                // isTransfer is set to false once this report fires, so after that the bean stops
                // changing.
                if (report.isTransfer) {
                    report.count = report.count + 1
                    report.count = report.count
                    report.emcp_list.add(ecpm)
                    var sum = 0
                    report.emcp_list.forEach {
                        sum += it.toFloat().toInt()
                    }
                    // Each value is truncated before the integer division. For example, "300.9"
                    // and "500" give (300 + 500) / 2 = 400. The list has just been added to, so
                    // the size is at least 1.
                    val agv = sum / report.emcp_list.size
                    // The count must be strictly greater than pullNum, while the threshold path
                    // above reports at equality.
                    if (report.count > pullNum && agv > ecpm_rv) {
                        val routName = PageSourceTracker.getFirstPageSource()
                        report.isTransfer = false
                        //达到广告次数
                        helper.getViewModel().report(
                            routName,
                            User.get()?.link_id,
                            User.get()?.user_id ?: "0"
                        )
                    }
                    // The bean is saved whether or not a report fired, so the count and the list
                    // carry over to later shows.
                    SPUtils.putValue("report/game_addiction_avg", false, report)
                }
            }
        }
        val adNum = User.get()?.ad_num ?: 0
        // Once the flag is true, counting stops. With adNum 2, the first show stores 1 and the
        // second sets the flag.
        if (adNum > 0 && !(SPUtils.getValue(false, "is_show_not_ad") as Boolean)) {
            val addiction =
                (SPUtils.getValue(0, "show_not_ad_count") as Int) + 1
            if (addiction >= adNum) {
                SPUtils.putValue("is_show_not_ad", false, true)
            } else {
                SPUtils.putValue("show_not_ad_count", false, addiction)
            }
        }
        DialogUtils.dismissLoadingExt()
        ActiveReportPresent.instance.exposeVideoAd()
        EventReporter.report("action_ad", helper.getPageId(), ActionType.EVENT_TYPE_ACTION) {
            putParam("page", helper.getPageId())
            putParam("ecpm", ecpm)
        }
    }

    override fun onAdClose() {
        if (LogSwitch.adLogSwitch) {
            Log.e("", "")
        } else {
            AppLog2.log("", "")
        }
        helper.countDownTimer?.cancel()
        DialogUtils.dismissLoadingExt()
        // The used ad is dropped before the next one is loaded, so the helper never shows the same
        // ad twice.
        helper.rewardVideoAd = null
        helper.loadRewardAd(false)
        helper.webView.callHandler("notifyAdClosed", "")
        // 在关闭广告后返回给前端结果
        val result = JSBean(200, 6).toJson()
        helper.rewardCallback?.onSuccess(result)
        helper.rewardCallback = null
    }

    override fun onAdVideoBarClick() {
        if (LogSwitch.adLogSwitch) {
            Log.e("", "")
        } else {
            AppLog2.log("", "")
        }
        val ecpm = AppUtils2.getRewardAdEcpm(ad)
        helper.countDownTimer?.cancel()
        DialogUtils.dismissLoadingExt()
        EventReporter.report("action_ad", helper.getPageId(), ActionType.EVENT_TYPE_ACTION) {
            putParam("page", helper.getPageId())
            putParam("ecpm", ecpm)
        }
    }

    override fun onSkippedVideo() {
        if (LogSwitch.adLogSwitch) {
            Log.e("", "")
        } else {
            AppLog2.log("", "")
        }
        helper.countDownTimer?.cancel()
        DialogUtils.dismissLoadingExt()
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        code: Int,
        msg: String
    ) {

    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        // The Bundle's string form is logged as is.
        val data = "" + extraInfo
        if (LogSwitch.adLogSwitch) {
            Log.e("", data)
        } else {
            AppLog2.log(data, "")
        }
        val ecpm = AppUtils2.getRewardAdEcpm(ad)
        helper.countDownTimer?.cancel()
        // The error code and the reward fields are read only for the log below.
        val rit = extraInfo.getInt("reward_extra_key_error_code")
        extraInfo.getString("reward_extra_key_error_msg")
        val rewardItemType = extraInfo.getString("reward_extra_key_reward_name")
        val rewardItemAmount = extraInfo.getInt("reward_extra_key_reward_amount")
        val rewardItemPropose = extraInfo.getFloat("reward_extra_key_reward_propose")
        Log.e(
            helper.tag,
            """
                            Callback --> rewardVideoAd has onRewardArrived 
                            奖励是否有效：${isRewardValid}${rewardType}${rewardItemType}${rewardItemAmount}${rewardItemPropose}
                            "发送奖励失败 code：${rit}""".trimIndent()
        )
        // Only a valid reward notifies the page and records the event. The callback is left set,
        // so onAdClose can still answer it.
        if (isRewardValid) {
            val bean = JSBean(200, 4)
            helper.rewardCallback?.onSuccess(bean.toJson())
            EventReporter.report("action_ad", helper.getPageId(), ActionType.EVENT_TYPE_ACTION) {
                putParam("page", helper.getPageId())
                putParam("ecpm", ecpm)
            }
        }
        DialogUtils.dismissLoadingExt()
    }

    override fun onVideoComplete() {
        if (LogSwitch.adLogSwitch) {
            Log.e("", "")
        } else {
            AppLog2.log("", "")
        }
        ActiveReportPresent.instance.finishWatchVideoAd()
        helper.countDownTimer?.cancel()
        DialogUtils.dismissLoadingExt()
    }

    /**
     * Unlike the other callbacks, this one does not cancel the countdown timer.
     */
    override fun onVideoError() {
        if (LogSwitch.adLogSwitch) {
            Log.e("", "")
        } else {
            AppLog2.log("", "")
        }
        DialogUtils.dismissLoadingExt()
    }
}
