// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: WeChat is
// never installed here, so requests are not sent (sendReq answers false).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
