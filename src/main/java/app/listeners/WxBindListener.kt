/*
 * Saves the name typed in WxBindDialog on the activity, then starts WeChat authorization through
 * the activity's wxApi.
 */
package app.listeners

import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.WxBindDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import toastpkg.ToastUtil

/**
 * WxBindDialog.Listener 回调的类型化监听器。
 */
class WxBindListener(val activity: WithDrawalActivity) : WxBindDialog.Listener {
    override fun onAuthTextConfirmed(text: String) {
        activity.wxAccountName = text
        ToastUtil.show(text)

        //拉取授权的微信授权
        if (activity.wxApi?.isWXAppInstalled == true) {
            //授权
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_getAuthorization"
            activity.wxApi?.sendReq(req)
        } else {
            ToastUtil.show("请先安装微信")
        }
    }
}
