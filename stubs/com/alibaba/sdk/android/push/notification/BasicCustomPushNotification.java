// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written from its callers: register,
// alias and account calls report success; no message ever arrives from outside. A custom notification style (plain holder).
package com.alibaba.sdk.android.push.notification;

public class BasicCustomPushNotification {
    private boolean serverOptionFirst;
    private boolean buildWhenAppInForeground;

    public void setServerOptionFirst(boolean serverOptionFirst) {
        this.serverOptionFirst = serverOptionFirst;
    }

    public void setBuildWhenAppInForeground(boolean buildWhenAppInForeground) {
        this.buildWhenAppInForeground = buildWhenAppInForeground;
    }
}
