// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing. Its log goes to android.util.Log when debugEnabled is set.
package com.bytedance.bdinstall;

import android.util.Log;

public final class Logger {
    private static final String TAG = "bdinstall";
    public static volatile boolean debugEnabled;

    private Logger() {
    }

    public static void debug(String msg) {
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String msg, Throwable t) {
        if (debugEnabled) {
            Log.i(TAG, msg, t);
        }
    }

    public static void warn(String msg, Throwable t) {
        if (debugEnabled) {
            Log.w(TAG, msg, t);
        }
    }

    public static void error(Throwable t) {
        if (debugEnabled) {
            Log.e(TAG, "error", t);
        }
    }
}
