// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing. Nothing is stored, so there is nothing to clear.
package com.bytedance.bdinstall;

import android.content.Context;

public final class InstallCleaner {
    private InstallCleaner() {
    }

    public static void clear(Context context) {
    }
}
