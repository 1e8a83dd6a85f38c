// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: see
// WXAPIFactory (installed only when the phone has WeChat's package; requests are never answered).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
