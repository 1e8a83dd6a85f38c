// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing. The app info reads its own preferences file.
package com.bytedance.bdinstall;

import android.content.Context;
import android.content.SharedPreferences;

public class AppInfo {
    private final SharedPreferences prefs;
    private final String channel;
    private final int appVersion;

    public AppInfo(Context context, String channel, int appVersion) {
        this.prefs = context.getSharedPreferences("bdinstall_app_info", Context.MODE_PRIVATE);
        this.channel = channel;
        this.appVersion = appVersion;
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public String getChannel() {
        return channel;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getAppLanguage() {
        return null;
    }

    public String getAppRegion() {
        return null;
    }

    public String getSubId() {
        return null;
    }

    public boolean isOneKeyMigrateEnabled() {
        return false;
    }

    /** No install events are reported, so there is no listener. */
    public Listener getListener() {
        return null;
    }
}
