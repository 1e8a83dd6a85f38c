// Stand-in for Tencent X5 / TBS (com.tencent.smtt), written from its callers: it hands on to the
// system android.webkit WebView. A resource request (its URL and whether it is for the main frame).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
