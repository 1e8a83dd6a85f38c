// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// a preload task (source and size); the stand-in preloads nothing, so its listener is never called.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.source.DirectUrlSource;

public class PreloaderURLItem {
    private final DirectUrlSource source;
    private final long preloadSize;
    private CallBackListener listener;

    public PreloaderURLItem(DirectUrlSource source, long preloadSize) {
        this.source = source;
        this.preloadSize = preloadSize;
    }

    public void setCallBackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public interface CallBackListener {
        void onPreloadResult(int code);
    }
}
