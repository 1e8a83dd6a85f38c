// Stand-in for Umeng UMVerify one-key login (com.umeng.umverify), written from its callers:
// the pre-login result listener.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String message);
}
