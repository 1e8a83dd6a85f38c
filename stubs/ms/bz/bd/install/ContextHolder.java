// Stand-in for the outside security SDK's context holder (package ms.bz.bd.install), written from
// its callers. The SDK is not initialised in this build, so no context is held: getContext()
// returns null, and callers treat that as "not available".
package ms.bz.bd.install;

import android.content.Context;

public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private ContextHolder() {}

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }
}
