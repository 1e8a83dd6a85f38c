// Stand-in for Umeng UMVerify one-key login (com.umeng.umverify), written from its callers:
// the delegate for the app's own views on the login page (never shown, so it never gets a view).
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** The view with this id in the delegate's page; no page is ever shown, so always null. */
    public <T extends View> T findViewById(int id) {
        return null;
    }
}
