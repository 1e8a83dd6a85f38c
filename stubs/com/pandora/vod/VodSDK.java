// Stand-in for the Volcengine VOD "pandora" SDK (com.pandora), written from its callers:
// the VOD SDK is not available: it offers no init, so the callers' reflective init fails and is
// caught by them.
package com.pandora.vod;

public final class VodSDK {
    private VodSDK() {
    }
}
