// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: WeChat is
// never installed here, so requests are not sent (sendReq answers false). A shared web page.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
