// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// the engine's internal type that the callers' decompiled task refers to.
package com.ss.ttvideoengine;

import android.os.Looper;

public final class TTVideoEngineImpl {
    private TTVideoEngineImpl() {
    }

    /** An internal engine task on the given looper; the clock-driven stand-in has none to run. */
    public static void runOnLooper(TTVideoEngineImpl engine, Looper looper) {
    }
}
