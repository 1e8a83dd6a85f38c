/*
 * Shows a centered, non-cancelable welfare dialog built from a WelfareJSBean, with a title, a
 * button with optional video icon, and a description whose highlight phrases get their own color.
 * On creation it asks the ad SDK for two ads, one for the bean's trigger and one for trigger 21.
 * Trigger 21 loads a feed ad meant for adLayout, and triggers 22 to 24 load a reward video. Load
 * results go to FeedAdListener and RewardVideoAdListener, which receive this dialog, and the
 * fields below hold the ads and interaction listeners. showRewardAd plays a stored, ready reward
 * video, or starts a load when none is stored, and a valid reward hands data to primaryCallback.
 */
package com.jz.jzdj.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.WelfareJSBean
import com.jz.jzdj.databinding.DialogWelfareBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.common.ext.DialogUtils
import dialog.FeedAdListener
import dialog.RewardVideoAdListener
import ext.setDebouncedClickListener
import app.image.AppHelper
import app.ui.listener.MultiClickListener
import toastpkg.ToastUtil

class WelfareAdDialog(
    activity: Activity,
    var data: WelfareJSBean,
    val primaryCallback: (WelfareJSBean) -> Unit,
    val secondaryCallback: (WelfareJSBean) -> Unit
) : Dialog(activity, R.style.dialog) {

    val binding: DialogWelfareBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity), R.layout.dialog_welfare, null, false
    )

    /**
     * Ad config, ad objects and interaction listeners kept across loadAdByTrigger, showRewardAd
     * and the ad listeners that get this dialog.
     */
    var rewardAdConfig: AdConfigBean? = null
    var rewardVideoAd: TTRewardVideoAd? = null
    var rewardAdNative: TTAdNative? = null
    var rewardListener: TTRewardVideoAd.RewardAdInteractionListener? = null
    var drawAdConfig: AdConfigBean? = null
    var feedAd: TTFeedAd? = null
    var drawDislikeListener: TTAdDislike.DislikeInteractionCallback? = null
    var drawInteractionListener: TTNativeAd.AdInteractionListener? = null

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            } else if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            }
            return null
        }
    }

    /**
     * Looks up the ad config for the trigger and branches on the trigger number. A missing config
     * or empty ad_id shows a toast, closes any loading dialog and returns. A valid id for a
     * trigger outside 21 to 24 is only logged.
     */
    fun loadAdByTrigger(trigger: Int, isInitiative: Boolean) {
        val adConfigBeanByTrigger = ConfigPresenter.getAdConfigBig()?.getAdConfigBeanByTrigger(trigger)
        val adId = adConfigBeanByTrigger?.ad_id.orEmpty()
        if (adId.isEmpty()) {
            ToastUtil.show("广告信息获取失败")
            DialogUtils.dismissLoadingExt()
            return
        }
        ad.feed.AppHelper.logGroMoreInfo(adConfigBeanByTrigger?.ad_id)
        when (trigger) {
            21 -> {
                drawAdConfig = adConfigBeanByTrigger
                val adCoverId: String? = adConfigBeanByTrigger?.ad_id
                if (!TextUtils.isEmpty(adCoverId)) {
                    binding.adLayout.removeAllViews()
                    // Asks for one ad, with images sized 315 by 165 dp converted to pixels.
                    val slot = AdSlot.Builder()
                        .setCodeId(adConfigBeanByTrigger?.ad_id)
                        .setImageAcceptedSize(AppHelper.dpToPx(315f).toInt(), AppHelper.dpToPx(165f).toInt())
                        .setAdCount(1)
                        .build()
                    EventReporter.report("ads_request", "",  ActionType.EVENT_TYPE_CLICK) { }
                    val adNative = TTAdSdk.getAdManager().createAdNative(getActivity(context))
                    val feedAdListener = FeedAdListener(this)
                    // Picking a dislike reason empties adLayout, which removes the dismissed ad
                    // from view.
                    drawDislikeListener = object : TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {
                        }

                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            binding.adLayout.removeAllViews()
                        }

                        override fun onCancel() {
                        }
                    }
                    drawInteractionListener = object : TTNativeAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                        }

                        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                        }

                        override fun onAdShow(ad: TTNativeAd?) {
                        }
                    }
                    adNative.loadFeedAd(slot, feedAdListener)
                }
            }
            22, 23, 24 -> {
                rewardAdConfig = adConfigBeanByTrigger
                val adSlot = ad.feed.AppHelper.buildRewardSlot(adId)
                // The ad native is kept in a field, unlike the feed branch, which uses a local
                // one.
                rewardAdNative = TTAdSdk.getAdManager().createAdNative(getActivity(context))
                EventReporter.report("ads_request", "",  ActionType.EVENT_TYPE_CLICK) { }
                // 创建激励广告监听器
                rewardListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // Closes the loading dialog that showRewardAd opened before showing the
                        // ad.
                        DialogUtils.dismissLoadingExt()
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        // Only a valid reward fires primaryCallback, and it passes the data field,
                        // not the argument given to showRewardAd.
                        if (isRewardValid) {
                            primaryCallback(data)
                        }
                    }

                    override fun onSkippedVideo() {
                    }
                }
                // isInitiative is false for the loads from onCreate and true for the load that
                // showRewardAd starts when no ad is stored.
                rewardAdNative?.loadRewardVideoAd(adSlot, RewardVideoAdListener(this, isInitiative))
            }
        }
    }

    /**
     * Opens a loading dialog first. The reward ad's onAdShow or the not-ready branch closes it.
     */
    fun showRewardAd(data: WelfareJSBean?) {
        getActivity(context)?. let {
            DialogUtils.showLoadingExt(it, "广告加载中...", null)
        }

        if (rewardVideoAd == null) {
            Log.i("TMe_GroMore_Info", "请先加载广告或等待广告加载完毕后再调用show方法")
            // The argument is used only to choose the trigger. With null data this falls back to
            // 21, which requests a feed ad rather than a reward video.
            loadAdByTrigger(data?.trigger ?: 21, true)
            return
        }
        // The interaction listener is attached just before showing so reward events reach
        // rewardListener; an ad that is not ready shows nothing and is dropped, so the next call loads anew.
        if (rewardVideoAd!!.mediationManager.isReady) {
            //设置激励视频广告的点击监听
            rewardVideoAd!!.setRewardAdInteractionListener(rewardListener)
            //调用showRewardVideoAd展示该广告
            rewardVideoAd!!.showRewardVideoAd(getActivity(context))
        } else {
            DialogUtils.dismissLoadingExt()
            rewardVideoAd = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // The window is a fullscreen application panel.
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val params = window!!.attributes
        window?.attributes = params
        // Neither back nor an outside tap closes the dialog, so only btnClose or code can dismiss
        // it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        data?.let {
            data = it
            binding.tvTitle.text = it.title ?: ""
            val contentString = it.content
            val specifiedStrings = it.highlight
            var tempContentList: ArrayList<String> = arrayListOf()
            var tempSplitString: List<String>
            var newList: MutableList<String?> = ArrayList()
            var i = 0
            // Splits the content into ordered pieces, each either plain text or a highlight.
            // Example: content "abcXdefX" with highlight "X" splits to ["abc", "def", ""], which
            // becomes ["abc", "X", "def", "X"] because empty pieces are dropped. An empty
            // highlight list leaves the list empty, so no spans are set.
            for (item in specifiedStrings) {
                val regex = "$item"
                // 循环判断是否包含指定字符串
                if (tempContentList.isEmpty()) {
                    tempSplitString = contentString.split(regex)
                    i = 0
                    while (i < tempSplitString.size) {
                        val str = tempSplitString[i]
                        if (!TextUtils.isEmpty(str)) {
                            tempContentList.add(str)
                        }
                        // A highlight stands between two parts, none after the last.
                        if (i != tempSplitString.size - 1) {
                            tempContentList.add(item)
                        }
                        i++
                    }
                    continue
                }
                // For each later highlight, every piece that contains it is split again the same
                // way, and other pieces are copied over unchanged. A piece that is an earlier
                // highlight gets split too if it contains the new one.
                for (itemText in tempContentList) {
                    if (TextUtils.isEmpty(itemText)) {
                        continue
                    }
                    if (itemText.contains(regex)) {
                        tempSplitString = itemText.split(regex)
                        i = 0
                        while (i < tempSplitString.size) {
                            val str = tempSplitString[i]
                            if (!TextUtils.isEmpty(str)) {
                                newList.add(str)
                            }
                            // A highlight stands between two parts, none after the last.
                            if (i != tempSplitString.size - 1) {
                                newList.add(item)
                            }
                            i++
                        }
                    } else {
                        newList.add(itemText)
                    }
                }

                // The rebuilt list replaces the old one, and newList starts fresh for the next
                // highlight.
                tempContentList = newList as ArrayList<String>
                newList = ArrayList()
            }
            //1.创建SpannableString对象
            val sp = SpannableStringBuilder(contentString)
            //设置部分文字颜色
            i = 0
            tempContentList?.let {
                // Pieces join back into the content in order, so a running offset gives each
                // span's range. In the example, 0 to 3 gets the body color, 3 to 4 the highlight
                // color, 4 to 7 the body color and 7 to 8 the highlight color. Any piece equal to
                // a highlight gets the highlight color.
                for (itemText in it) {
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(if (specifiedStrings.contains(itemText)) "#DB4CFF" else "#492E49"))
                    sp.setSpan(foregroundColorSpan, i, i + itemText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    i += itemText.length
                }
            }
            binding.tvDesc.text = sp
            binding.tvBtn.text = it.button_text ?: ""
            // A button_type of 1 puts the video icon left of the button text, and any other value
            // clears it.
            if (it.button_type == 1) {
                binding.tvBtn.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_welfare_btn_video), null, null, null)
            } else {
                binding.tvBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // Requests the trigger's own ad and the trigger 21 feed ad. An exception is only
            // printed, so the dialog still opens.
            try {
                loadAdByTrigger(it.trigger, false)
                loadAdByTrigger(21, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.btnAdGo.setOnClickListener(MultiClickListener(3, it, this))
            binding.btnClose.setDebouncedClickListener {
                dismiss()
            }
        }
    }
}
