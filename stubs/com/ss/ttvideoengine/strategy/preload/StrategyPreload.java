// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// the strategy preloader; preload results are accepted and ignored.
package com.ss.ttvideoengine.strategy.preload;

public final class StrategyPreload {
    private StrategyPreload() {
    }

    /** A preload result handed back to the preloader; the stand-in preloads nothing. */
    public static void onPreloadResult(StrategyPreload preload, int code, String message) {
    }
}
