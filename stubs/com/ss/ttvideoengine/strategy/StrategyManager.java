// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// the preload/play strategy manager; strategy calls are accepted no-ops.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;

public final class StrategyManager {
    private StrategyManager() {
    }

    /** A strategy task for an engine; the stand-in keeps no strategy state. */
    public static void runForEngine(StrategyManager manager, TTVideoEngine engine) {
    }
}
