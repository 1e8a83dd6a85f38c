// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from its callers: WeChat is
// never installed here, so requests are not sent (sendReq answers false). A shared message (title, description, thumbnail, media object).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
