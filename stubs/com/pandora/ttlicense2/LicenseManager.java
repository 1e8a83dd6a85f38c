// Stand-in for the Volcengine VOD "pandora" SDK (com.pandora), written from its callers:
// the licence check ALWAYS refuses. No licence file is read or made and no key is held.
package com.pandora.ttlicense2;

import android.content.Context;

public final class LicenseManager {
    /** What checkSDKAuth answers: the feature is not licensed. */
    public static final int AUTH_REFUSED = -1;

    private static final LicenseManager INSTANCE = new LicenseManager();

    public interface Callback {
        void onResult(String license, boolean accepted, String message);
    }

    private LicenseManager() {
    }

    public static void init(Context context) {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    /** Refuses the licence; the callback, if any, hears the refusal. */
    public void addLicense(String license, Callback callback) {
        if (callback != null) {
            callback.onResult(license, false, "licence refused: not available");
        }
    }

    /** Always refuses. */
    public int checkSDKAuth(String feature) {
        return AUTH_REFUSED;
    }
}
