// Stand-in for ByteDance AppLog (com.bytedance.applog), written from its callers: it accepts its
// calls and records nothing; the user id set is kept only in memory.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static final IAppLogInstance INSTANCE = new IAppLogInstance() {
        private volatile String userUniqueId;

        @Override
        public void setUserUniqueID(String id) {
            userUniqueId = id;
        }
    };

    private AppLog() {
    }

    /** The global AppLog instance. */
    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitConfig config) {
    }

    public static void setUserUniqueID(String id) {
        INSTANCE.setUserUniqueID(id);
    }
}
