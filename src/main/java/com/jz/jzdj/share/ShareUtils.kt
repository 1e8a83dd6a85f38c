/*
 * Shares a web page link to WeChat through the OpenSDK IWXAPI held by this object. shareLink
 * checks synchronously that WeChat is installed and, for Moments, new enough. If a check fails it
 * shows a toast and returns false; otherwise it launches a coroutine and returns true at once. The
 * coroutine builds the message on Dispatchers.Default, tags the URL with a channel parameter,
 * attaches a thumbnail from getThumbData, then trims the title and description and sends the
 * request. appId must be set before api is first read, because the lazy creates the API with appId
 * at that moment.
 */
package com.jz.jzdj.share

import android.graphics.Bitmap
import app.ad.AppUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lib.common.ext.mainScope
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.ui.listener.ShareParams
import app.ui.listener.ThumbCallback
import toastpkg.ToastUtil
import kotlinx.coroutines.Dispatchers

object ShareUtils {
    var appId: String? = null
    private val apiLazy = lazy<IWXAPI> { WXAPIFactory.createWXAPI(AppUtils2.getAppContext(), appId) }
    val api: IWXAPI by apiLazy

    private suspend fun getThumbData(params: ShareParams): ByteArray? {
        // If no bitmap arrives within 3000 ms, withTimeout throws, which ends the sharing
        // coroutine before sendReq.
        val bitmap = withTimeout(3000L) {
            // Suspends until the continuation passed to ThumbCallback is resumed.
            suspendCancellableCoroutine<Bitmap?> {
                val application = AppUtils2.getAppContext()
                Glide.with(application).asBitmap().let {
                    // A null or blank thumbUrl loads defaultThumbRes instead.
                    if (params.thumbUrl.isNullOrBlank()) {
                        it.load(defaultThumbRes)
                    } else {
                        it.load(params.thumbUrl)
                    }
                }.override(150, 150).apply(RequestOptions().transform(CenterCrop())).into(
                    ThumbCallback(it)
                )
            }
        }
        // A null bitmap yields null, so the message goes out without a thumbnail.
        bitmap?.let {
            val byteArrayOutputStream = ByteArrayOutputStream()
            var option = 100
            // lower the JPEG quality until the thumbnail fits into 32 KB
            do {
                byteArrayOutputStream.reset()
                it.compress(Bitmap.CompressFormat.JPEG, option, byteArrayOutputStream)
                // Quality drops in steps of 10 after each try. The size check uses whole KB, so
                // 33,000 bytes (32 KB) already passes.
                option -= 10
            } while (byteArrayOutputStream.toByteArray().size / 1024 > 32)
            return byteArrayOutputStream.toByteArray()
        }
        return null
    }

    var defaultThumbRes: Int = -1

    /**
     * True means the send was scheduled, not that WeChat received it.
     */
    fun shareLink(platform: SharePlatform, params: ShareParams): Boolean {
        if (!api.isWXAppInstalled) {
            ToastUtil.show("\u4f60\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u5b89\u88c5\u540e\u518d\u6765\u5206\u4eab\u5427\uff01")
            return false
        }
        // 553779201 is the lowest WeChat API level that can share to Moments
        if (platform == SharePlatform.WEI_XIN_PYQ && !(api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201)) {
            ToastUtil.show("\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u5206\u4eab\u4e0d\u5230\u670b\u53cb\u5708")
            return false
        }
        mainScope.launch {
            val message = withContext(Dispatchers.Default) {
                val webpage = WXWebpageObject()
                // A null url becomes empty. Only URLs starting with http get a channel parameter,
                // appended with & if a ? is already present and with ? otherwise.
                var url = params.url ?: ""
                if (url.startsWith("http")) {
                    url = when (platform) {
                        SharePlatform.WEI_XIN, SharePlatform.WEI_XIN_PYQ -> {
                            url + if (url.contains("?")) "&channel=wechat" else "?channel=wechat"
                        }

                        else -> {
                            url + if (url.contains("?")) "&channel=unknown" else "?channel=unknown"
                        }
                    }
                }
                webpage.webpageUrl = url
                val message = WXMediaMessage(webpage)
                message.title = params.title
                message.description = params.description
                message.thumbData = getThumbData(params)
                message
            }
            val req = SendMessageToWX.Req()

            req.message = message
            req.scene = when (platform) {
                SharePlatform.WEI_XIN -> SendMessageToWX.Req.WXSceneSession
                SharePlatform.WEI_XIN_PYQ -> SendMessageToWX.Req.WXSceneTimeline
            }
            // Trimming happens after the message is built and before sendReq; for example, a
            // 600-character title keeps its first 512 characters.
            message.title?.let {
                if (it.length > 512) {
                    message.title = it.substring(0, 512)
                }
            }
            message.description?.let {
                if (it.length > 1024) {
                    message.description = it.substring(0, 1024)
                }
            }
            api.sendReq(req)

        }
        return true
    }
}
