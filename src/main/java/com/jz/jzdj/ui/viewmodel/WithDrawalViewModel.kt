/*
 * Runs the withdrawal screen's network calls: account detail, cash info for an amount, WeChat
 * OAuth, bind info, the withdrawal itself, and sending and checking SMS or email codes. Each call
 * goes through rxHttpRequest or rxHttpRequestCallBack from the base module. In each, onRequest
 * holds the suspending RxHttp call and requestCode names the endpoint. The first five methods push
 * their results into this class's LiveData fields, so the screen observes those fields and then
 * calls the loaders. The code and bind methods instead return a LiveData from
 * rxHttpRequestCallBack, which the caller observes for that one call.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.image.AppHelper
import com.jz.jzdj.data.response.VerifyData
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.WxOpenIdBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import rxhttp.wrapper.param.RxHttp
import com.lib.base_module.user.UserBean
import ad.feed.AppHelper as ErrorHelper
import storagepkg.DeviceInfo
import toastpkg.ToastUtil

class WithDrawalViewModel : BaseViewModel() {

    /**
     * Each of these five holders is assigned only inside onRequest of its matching method:
     * userInfo in loadUserInfo, bindInfo in loadBindInfo, moneyInfo in loadWithDrawalInfo,
     * withdrawResult in withdraw and wxOpenId in loadWxOpenId. If awaitResponse throws, the
     * assignment never runs and observers keep the previous value.
     */
    var userInfo = MutableLiveData<UserBean>()
    var bindInfo = MutableLiveData<WithDrawalBindInfo>()
    var moneyInfo = MutableLiveData<WithDrawalMoneyInfoBean>()
    var withdrawResult = MutableLiveData<String>()
    var wxOpenId = MutableLiveData<WxOpenIdBean>()

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // The account detail comes from AppHelper.requestAccountDetail rather than from an RxHttp
        // call built here. The awaited result is stored with value, which LiveData only allows on
        // the main thread.
        rxHttpRequest {
            onRequest = {
                userInfo.value = AppHelper.requestAccountDetail().await()
            }
            requestCode = "account/detail"
        }
    }

    /**
     * 加载提现金额详信
     */
    fun loadWithDrawalInfo(count: Int) {
        rxHttpRequest {
            // count is sent as cash_amount together with the device id, so the returned info
            // applies to that amount and device. Call this again whenever the chosen amount
            // changes.
            onRequest = {
                moneyInfo.value = RxHttp.get("cash/info")
                    .addHeaders()
                    .add("device_id", DeviceInfo.getDeviceId())
                    .add("cash_amount", count)
                    .awaitResponse()

            }
            requestCode = "cash/info"
        }
    }

    /**
     * 加载微信
     */
    fun loadWxOpenId(code: String) {
        rxHttpRequest {
            // The code argument is forwarded unchanged with the app id and secret to
            // cash/wechat_oauth. The parsed WxOpenIdBean then lands in wxOpenId.
            onRequest = {
                wxOpenId.value =
                    RxHttp.postForm("cash/wechat_oauth").addHeaders()
                        .add("appid", "YOUR_WECHAT_APP_ID")
                        .add("secret", "YOUR_WECHAT_APP_SECRET")
                        .add("code", code)
                        .awaitResponse()
            }
            requestCode = "cash/wechat_oauth"
        }
    }


    /**
     * 加载绑定信息
     */
    fun loadBindInfo(){
        rxHttpRequest {
            onRequest = {
                bindInfo.value = RxHttp.postForm("cash/bindInfo")
                    .addHeaders()
                    .awaitResponse()
            }
            requestCode = "cash/bindInfo"
        }
    }

    /**
     * 提现接口
     */
    fun withdraw(method: Int, count: Int, payee_name: String, payee_account: String) {
        rxHttpRequest {
            // method is sent as type and count as amount, and the response is read as a String
            // into withdrawResult.
            onRequest = {
                withdrawResult.value = RxHttp.postForm("cash/withdrawal")
                    .addHeaders()
                    .add("type", method)
                    .add("amount", count)
                    .add("payee_name", payee_name)
                    .add("payee_account", payee_account)
                    .awaitResponse()

            }
            requestCode = "cash/withdrawal"
            // Failures are turned into readable text by ErrorHelper.toErrorMessage and shown as a
            // toast. Only withdraw, the two verify calls and the bind call set onError; the other
            // requests rely on the wrapper's own handling.
            onError = {
                val res= ErrorHelper.toErrorMessage(it)
                ToastUtil.show(res)
            }
        }
    }

    /**
     * 发送验证码
     */
    fun sendPhoneCode(phoneNumber:String): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            // The safe call skips the assignment when iAwaitLiveData is null. The caller watches
            // the LiveData returned by rxHttpRequestCallBack for the result.
            onRequest = {
                iAwaitLiveData?.value =
                    RxHttp.postForm("sms/send")
                        .let {
                            it.add("mobile",phoneNumber)
                            .awaitResponse()
                        }
            }
            // loadingType 1 plus loadingMessage ask the wrapper for a loading indicator with this
            // text. The verify and bind calls set loadingType 1 without a message.
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            requestCode = "sms/send"
        }
    }


    /**
     * 校验验证码
     * */
    fun verifyPhoneCode(phone:String,code:String): MutableLiveData<VerifyData> {
        return rxHttpRequestCallBack {
            // The response is parsed as VerifyData to match this method's return type.
            onRequest = {
                iAwaitLiveData?.value =
                    RxHttp.postForm("sms/verify")
                        .add("mobile", phone)
                        .add("code", code)
                        .awaitResponse()
            }
            onError = {
                val res = ErrorHelper.toErrorMessage(it)
                ToastUtil.show(res)
            }
            loadingType = 1
            requestCode = "sms/verify"
        }
    }


    /**
     * 校验验证码
     * */
    fun verifyEmailCode(email:String,code:String): MutableLiveData<VerifyData>{
        return rxHttpRequestCallBack {
            // This mirrors verifyPhoneCode, posting email instead of mobile to email/verify.
            onRequest = {
                iAwaitLiveData?.value =
                    RxHttp.postForm("email/verify")
                        .add("email", email)
                        .add("code", code)
                        .awaitResponse()
            }
            onError = {
                val res = ErrorHelper.toErrorMessage(it)
                ToastUtil.show(res)
            }
            loadingType = 1
            requestCode = "email/verify"
        }
    }

    /**
     * 发送验证码
     */
    fun sendEmailCode(email:String):MutableLiveData<Any>{
        return rxHttpRequestCallBack {
            // This mirrors sendPhoneCode for email and likewise sets no onError.
            onRequest = {
                iAwaitLiveData?.value =
                    RxHttp.postForm("email/send")
                        .let {
                            it.add("email",email)
                                .awaitResponse()
                        }
            }
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            requestCode = "email/send"
        }
    }

    /**
     * 绑定接口
     */
    fun bindWithdrawalAccount(payee_name: String, payee_id: String):MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    RxHttp.postForm("cash/bind")
                        .let {
                            // type is fixed at 2 here, whereas withdraw takes its type from the
                            // method argument.
                            it.add("type", 2)
                            .add("payee_name", payee_name)
                            .add("payee_id", payee_id)
                            .awaitResponse()
                        }
            }
            onError = {
                val res = ErrorHelper.toErrorMessage(it)
                ToastUtil.show(res)
            }
            loadingType = 1
            requestCode = "cash/bind"
        }
    }
}
