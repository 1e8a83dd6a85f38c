package wxpay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import wechat.WxApiHolder

/** Starts a WeChat payment for an order the server has prepared. */
class WechatPayHelper private constructor() {

    /**
     * Sends the prepared order to WeChat through the API registered at start-up. Nothing is sent
     * when there is no order or the API has not been registered.
     */
    fun pay(data: WxVipPayBean?) {
        if (data == null) return
        val req = PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            packageValue = data.packageValue
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            sign = data.sign
        }
        WxApiHolder.Holder.instance.api?.sendReq(req)
    }

    object Holder {
        @JvmField
        val INSTANCE = WechatPayHelper()
    }
}
