/*
 * Receives the result of one DrawFeed ad request made for the page at position, logs it, and
 * reports an action_ad event with ad_status 4 on error or 6 on load. On success the first ad is
 * stored in fragment.drawFeedAd, where it stays for a later display. When isScrollPause is true, a
 * loaded ad is also shown right away in container through VideoFragment.showDrawAd. In that same
 * case a failure moves the user off the ad page and shows a toast.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.widget.FrameLayout
import app.ad.AppUtils2
import app.image.AppLog2
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import toastpkg.ToastUtil

/**
 * DrawFeed 广告监听器
 * 处理 DrawFeed 广告加载成功和失败的回调
 */
class GroMoreDrawFeedAdListener(
	private val position: Int,
	private val container: FrameLayout,
	private val fragment: VideoFragment,
	private val isScrollPause: Boolean
) : TTAdNative.DrawFeedAdListener {
	
	override fun onError(code: Int, message: String?) {
		if (LogSwitch.adLogSwitch) {
			Log.e("TMe_GroMore_Info", "推荐页draw loadDrawFeedAd onError code = $code msg = $message")
		} else {
			AppLog2.d("推荐页draw loadDrawFeedAd onError code = $code msg = $message", "TMe_GroMore_Info")
		}
		
		EventReporter.report(
			"action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION
		) {
			putParam(4, "ad_status")
			// A missing drawAdConfig still sends the event, with an empty ad_id and desc.
			putParam(fragment.drawAdConfig?.ad_id ?: "", "ad_id")
			putParam(4, "ad_type")
			putParam("0", "ecpm")
			putParam(1, "slot")
			putParam(fragment.drawAdConfig?.desc ?: "", "desc")
		}
		if (isScrollPause) {
			// 当前位置就是广告位置时, 按滑动方向再滑动一格
			var targetPosition = fragment.currentPosition
			// Moves only while the user is still on the ad's page: with position 5 and
			// currentPosition 5, scrolling down goes to 6, and otherwise to 4.
			if (targetPosition == position) {
				if (fragment.isScrollingDown) {
					targetPosition++
				} else {
					targetPosition--
				}
				// Any exception from the cast or the scroll is swallowed, so the toast below is
				// still shown.
				try {
					val binding = fragment.binding as FragmentVideoBinding
					binding.recyclerView.smoothScrollToPosition(targetPosition)
				} catch (e: Exception) {
					// 忽略异常
				}
			}
			ToastUtil.show("广告加载失败,请稍后再试")
		}
	}
	
	override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
		val msg = "推荐页draw onDrawFeedAdLoad()调用 list.size = ${ads?.size}"
		if (LogSwitch.adLogSwitch) {
			Log.e("TMe_GroMore_Info", msg)
		} else {
			AppLog2.d(msg, "TMe_GroMore_Info")
		}
		
		// 获取广告ECPM
		val adEcpm = if (ads != null && ads.size > 0) {
			// Only the first ad sets the ecpm; a null or empty list reports "0".
			AppUtils2.getFeedAdEcpm(ads[0])
		} else {
			"0"
		}
		
		// 打点上报
		EventReporter.report(
			"action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION
		) {
			putParam(6, "ad_status")
			putParam(fragment.drawAdConfig?.ad_id ?: "", "ad_id")
			putParam(4, "ad_type")
			putParam(adEcpm, "ecpm")
			putParam(1, "slot")
			putParam(fragment.drawAdConfig?.desc ?: "", "desc")
		}
		
		// 在回调中设置广告
		if (ads != null && ads.size > 0) {
			// Extra ads after the first are ignored, and an empty list leaves drawFeedAd
			// unchanged.
			fragment.drawFeedAd = ads[0]
		}
		
		// 需要立即展示时显示广告
		if (isScrollPause) {
			VideoFragment.showDrawAd(fragment, container, position)
		}
	}
}
