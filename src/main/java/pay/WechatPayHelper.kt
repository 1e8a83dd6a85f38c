package pay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import toastpkg.ToastUtil
import wechat.WxApiHolder

/**
 * Hands an order's WeChat pay parameters to the WeChat client registered at start-up. The result
 * comes back later through the pay-result event, never from here.
 */
class WechatPayHelper private constructor() {

    /** Does nothing but tell the user when there are no parameters or no WeChat client. */
    fun pay(bean: WxVipPayBean?) {
        val api = WxApiHolder.Holder.instance.api
        if (bean == null || api == null || !api.isWXAppInstalled) {
            ToastUtil.show("请先安装微信")
            return
        }
        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.packageValue = bean.packageValue
        req.sign = bean.sign
        api.sendReq(req)
    }

    object Holder {
        @JvmField
        val INSTANCE = WechatPayHelper()
    }
}
