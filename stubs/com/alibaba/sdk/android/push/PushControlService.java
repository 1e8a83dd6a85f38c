// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written from its callers: register,
// alias and account calls report success; no message ever arrives from outside. The channel counts as connected once the app is registered.
package com.alibaba.sdk.android.push;

public interface PushControlService {
    void setConnectionChangeListener(ConnectionChangeListener listener);

    void reconnect();

    interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String msg);
    }
}
