// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing.
package com.bytedance.bdinstall;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {
    public SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("bdinstall_config", Context.MODE_PRIVATE);
    }

    public boolean isRestricted() {
        return false;
    }
}
