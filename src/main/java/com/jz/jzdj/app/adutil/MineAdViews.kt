/*
 * Builds the inflated views for two kinds of mediated feed ads, image and video. Each create
 * method inflates its own layout and fills a holder with the shared title, description, button,
 * icon and root views, plus one extra media view. It then attaches a MediationViewBinder and
 * passes root, holder, ad and listener to AdViewBuilder.bindAdViews. The close view in each layout
 * reports taps to the caller's callback. Any exception is printed, and the method still returns
 * whatever root was inflated, or null if inflation itself failed.
 */
package com.jz.jzdj.app.adutil

import ext.setDebouncedClickListener
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.AppHelper
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jz.htdj.R
import kotlin.random.Random
import minead.MineAdCallbacks

object MineAdViews {

 /**
  * Holder for the image ad; it adds the view that shows one picture taken from the ad's image
  * list.
  */
 internal class ImageAdHolder : AdViewBuilder.AdViewHolder() {
        var imageView: ImageView? = null
    }

    /**
     * Holder for the video ad; it adds the container that AdViewBuilder.playVideo is given.
     */
    internal class VideoAdHolder : AdViewBuilder.AdViewHolder() {
        var videoContainer: FrameLayout? = null
    }

    // ================= 图片广告 =================

    fun createImageAd(
        context: Context,
        ad: TTFeedAd,
        listener: TTNativeAd.AdInteractionListener,
        callback: MineAdCallbacks.ImageActionCallback
    ): View? {

        val holder = ImageAdHolder()
        // Declared outside the try so the path after the catch can still return a view that was
        // inflated before a later step failed.
        var root: View? = null

        try {

            // Inflated with no parent, so the caller decides where to attach the returned root.
            root = LayoutInflater.from(context)
                .inflate(R.layout.mediation_detail_mine_image_bottom_ad, null, false)

            holder.titleText = root.findViewById(R.id.tv_card_ad_title)
            holder.descText = root.findViewById(R.id.tv_card_ad_desc)
            holder.actionButton = root.findViewById(R.id.btn_card_down_load)
            holder.icon = root.findViewById(R.id.iv_logo)
            holder.rootLayout = root.findViewById(R.id.cl_card)
            holder.imageView = root.findViewById(R.id.iv_listitem_image)

            // Both branches use the same layout and slot ids; mode 4 only adds the three
            // group-image slots.
            val binder = when (ad.imageMode) {

                // 组图广告
                4 ->{
                    MediationViewBinder.Builder(R.layout.mediation_detail_bottom_image_ad_view)
                        .titleId(R.id.tv_card_ad_title)
                        .descriptionTextId(R.id.tv_card_ad_desc)
                        .mediaViewIdId(R.id.iv_listitem_video)
                        .mainImageId(R.id.iv_listitem_image)
                        .groupImage1Id(R.id.iv_listitem_image1)
                        .groupImage2Id(R.id.iv_listitem_image2)
                        .groupImage3Id(R.id.iv_listitem_image3)
                        .callToActionId(R.id.btn_card_down_load)
                        .iconImageId(R.id.iv_logo)
                        .build()

                }
                else -> {
                    MediationViewBinder.Builder(R.layout.mediation_detail_bottom_image_ad_view)
                        .titleId(R.id.tv_card_ad_title)
                        .descriptionTextId(R.id.tv_card_ad_desc)
                        .mediaViewIdId(R.id.iv_listitem_video)
                        .mainImageId(R.id.iv_listitem_image)
                        .callToActionId(R.id.btn_card_down_load)
                        .iconImageId(R.id.iv_logo)
                        .build()
                }
            }

            // Set before bindAdViews, which receives the holder with this binder already on it.
            holder.binder = binder

            AdViewBuilder.bindAdViews(context, root, holder, ad, listener)

            val imageList = ad.imageList
            // With no images, the empty branch leaves the imageView visibility as the layout set
            // it.
            if (imageList == null || imageList.isEmpty()) {
            } else {
                holder.imageView?.visibility = View.VISIBLE
                // Picks one image uniformly at random, so repeated loads may show different
                // pictures: with 3 images the index is 0, 1 or 2.
                val randomImageIndex = Random.nextInt(ad.imageList?.size ?: 1)
                ad.imageList[randomImageIndex]?.let {
                    it.imageUrl?.let { it1 ->
                        AppHelper.loadImageUrl(
                            it1,
                            holder.imageView,
                        )
                    }
                }
            }



            // Taps on the close view go through the debounced listener to callback.onAction.
            val adClose = root.findViewById<View>(R.id.ad_close)
            adClose.setDebouncedClickListener {
                callback.onAction()
            }

            return root

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return root
    }

    // ================= 视频广告 =================

    fun createVideoAd(
        context: Context,
        ad: TTFeedAd,
        listener: TTNativeAd.AdInteractionListener,
        callback: MineAdCallbacks.VideoActionCallback
    ): View? {

        val holder = VideoAdHolder()
        var root: View? = null

        try {

            root = LayoutInflater.from(context)
                .inflate(R.layout.mediation_detail_mine_video_bottom_ad, null, false)

            holder.titleText = root.findViewById(R.id.tv_card_ad_title)
            holder.descText = root.findViewById(R.id.tv_card_ad_desc)
            holder.actionButton = root.findViewById(R.id.btn_card_down_load)
            holder.icon = root.findViewById(R.id.iv_logo)
            holder.rootLayout = root.findViewById(R.id.cl_card)
            holder.videoContainer = root.findViewById(R.id.iv_listitem_video)

            // Uses the same slot ids as the image ad's default binder, built on this file's video
            // layout.
            val binder = MediationViewBinder.Builder(R.layout.mediation_detail_mine_video_bottom_ad)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .mainImageId(R.id.iv_listitem_image)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()

            holder.binder = binder

            // 播放视频
            ad.customVideo?.let {
                val videoUrl = it.videoUrl

                // Playback starts only for a non-empty URL; a null customVideo or a blank URL
                // skips it, and the ad is still bound below.
                if (!TextUtils.isEmpty(videoUrl)) {
                    // Playback is set up before bindAdViews runs on the same holder.
                    AdViewBuilder.playVideo(
                        holder.videoContainer as FrameLayout,
                        videoUrl.toString(),
                        ad
                    )
                }
            }

            AdViewBuilder.bindAdViews(context, root, holder, ad, listener)
            val adClose = root.findViewById<View>(R.id.ad_close)
            adClose.setDebouncedClickListener {
                callback.onAction()
            }

            return root

        } catch (e: Exception) {
            // Handled the same way as in the image path: the trace is printed and root is returned
            // below.
            e.printStackTrace()
        }

        return root
    }

}
