// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: WeChat is
// never installed here, so requests are not sent (sendReq answers false). The base of every request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
