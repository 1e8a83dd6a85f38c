// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written from its callers: register,
// alias and account calls report success; no message ever arrives from outside.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
