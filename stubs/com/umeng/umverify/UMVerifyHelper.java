// Stand-in for Umeng UMVerify one-key login (com.umeng.umverify), written from its callers:
// one-key login is not available here: pre-login reports failure and no login page is shown.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMPreLoginResultListener;

public class UMVerifyHelper {
    /** The failure code reported when one-key login is not available. */
    public static final String CODE_NOT_AVAILABLE = "600024";

    private UMPreLoginResultListener preLoginListener;

    protected UMVerifyHelper() {
    }

    public static UMVerifyHelper getInstance(Context context) {
        return new UMVerifyHelper();
    }

    /** Pre-login (number prefetch): always reports failure, as no carrier service is present. */
    public void accelerateLoginPage(int timeoutMs, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            UMPreLoginResultListener l = preLoginListener;
            if (l != null) {
                l.onTokenFailed(CODE_NOT_AVAILABLE, "one-key login is not available");
            }
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    public void setProtocolChecked(boolean checked) {
    }

    /** No login page is ever shown, so there is nothing to quit. */
    public void quitLoginPage() {
    }
}
