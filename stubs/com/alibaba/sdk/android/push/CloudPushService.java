// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written from its callers: register,
// alias and account calls report success; no message ever arrives from outside.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setLogLevel(int level);

    void register(Context context, CommonCallback callback);

    /** The id given at register, or "" before it. */
    String getDeviceId();

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
