// Stand-in for Umeng UMVerify one-key login (com.umeng.umverify), written from its callers:
// the login page's control click listener (never called: no page is shown).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
