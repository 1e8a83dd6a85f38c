// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: WeChat is
// never installed here, so requests are not sent (sendReq answers false). A payment request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
