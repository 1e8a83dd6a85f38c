// Stand-in for the Volcengine VOD "pandora" SDK (com.pandora), written from its callers:
// the SDK's AppLog hook accepts init and hands out the (do-nothing) AppLog instance.
package com.pandora.common.applog;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;

public final class AppLogWrapper {
    private AppLogWrapper() {
    }

    public static void init(Context context, String appId, String channel, boolean debug) {
    }

    public static IAppLogInstance getAppLogInstance() {
        return AppLog.getInstance();
    }
}
