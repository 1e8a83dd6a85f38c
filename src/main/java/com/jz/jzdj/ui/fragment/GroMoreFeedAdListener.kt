/*
 * Handles the result of one Feed ad request for the page at position. It logs the result and
 * reports an action_ad event with ad_status 4 on error or 6 on load, ad_type 1 and slot 19. It
 * then stores the first loaded ad in fragment.feedAd. With isScrollPause true, a loaded ad is
 * shown at once in container through VideoFragment.showFeedAd, while a failure scrolls the user
 * off the ad page and shows a toast; with it false the ad is only stored.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.widget.FrameLayout
import app.ad.AppUtils2
import app.image.AppLog2
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import toastpkg.ToastUtil

/**
 * Feed 广告监听器
 * 处理广告加载成功和失败的回调
 */
class GroMoreFeedAdListener(
	private val position: Int,
	private val container: FrameLayout,
	private val fragment: VideoFragment,
	private val isScrollPause: Boolean
) : TTAdNative.FeedAdListener {

	override fun onError(code: Int, message: String?) {
		val msg = "推荐页feed loadFeedAd onError code = $code msg = $message"
		if (LogSwitch.adLogSwitch) {
			Log.e("TMe_GroMore_Info", msg)
		} else {
			AppLog2.d(msg, "TMe_GroMore_Info")
		}
		
		EventReporter.report(
			"action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION
		) {
			putParam(4, "ad_status")
			putParam(fragment.feedAdConfig?.ad_id ?: "", "ad_id")
			putParam(1, "ad_type")
			putParam("0", "ecpm")
			putParam(19, "slot")
			putParam(fragment.feedAdConfig?.desc ?: "", "desc")
		}
		if (isScrollPause) {
			// 当前位置就是广告位置时, 按滑动方向再滑动一格
			var targetPosition = fragment.currentPosition
			// Scrolls one page on in the current scroll direction only while the ad page is still
			// current, e.g. from 3 to 2 when scrolling up.
			if (targetPosition == position) {
				if (fragment.isScrollingDown) {
					targetPosition++
				} else {
					targetPosition--
				}
				val binding = fragment.binding
				binding.recyclerView.smoothScrollToPosition(targetPosition)
			}
			// The toast is shown even when the user had already left the ad page.
			ToastUtil.show("广告加载失败,请稍后再试")
		}
	}

	override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
		val msg = "推荐页feed onFeedAdLoad()调用 list.size = ${ads?.size}"
		if (LogSwitch.adLogSwitch) {
			Log.e("TMe_GroMore_Info", msg)
		} else {
			AppLog2.d(msg, "TMe_GroMore_Info")
		}

		// 获取广告ECPM
		val adEcpm = if (ads != null && ads.size > 0) {
			// The ecpm comes from the first ad only; a null or empty list reports "0".
			AppUtils2.getFeedAdEcpm(ads[0])
		} else {
			"0"
		}

		// 打点上报
		EventReporter.report(
			"action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION
		) {
			putParam(6, "ad_status")
			putParam(fragment.feedAdConfig?.ad_id ?: "", "ad_id")
			putParam(1, "ad_type")
			putParam(adEcpm, "ecpm")
			putParam(19, "slot")
			putParam(fragment.feedAdConfig?.desc ?: "", "desc")
		}

		// 在回调中设置广告
		if (ads != null && ads.size > 0) {
			// Ads after the first are ignored, and an empty list leaves feedAd as it was.
			fragment.feedAd = ads[0]
		}

		// 需要立即展示时显示广告
		if (isScrollPause) {
			VideoFragment.showFeedAd(fragment, container, position)
		}
	}
}
