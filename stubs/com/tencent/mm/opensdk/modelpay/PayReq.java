// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: the payment
// request that IWXAPI.sendReq hands to WeChat (which is never installed here, so it is not sent).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
