/*
 * Asks the system service named by a StringDecoder value for a NetworkInfo through one reflective
 * no-argument call, then returns the boolean from a second reflective call on that info. The
 * invoke arguments are ignored.
 */
package ms.bz.bd.install;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

final class ConnectivityChecker extends Handlers.Base {
    @Override
    public Object invoke(int x, long y, String s, Object o) throws Throwable {
        Context context = ContextHolder.getInstance().getContext();
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                Method infoMethod = cm.getClass().getDeclaredMethod((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                infoMethod.setAccessible(true);
                NetworkInfo info = (NetworkInfo) infoMethod.invoke(cm);
                if (info != null) {
                    Method flagMethod = info.getClass().getDeclaredMethod((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                    flagMethod.setAccessible(true);
                    return ((Boolean) flagMethod.invoke(info)).booleanValue();
                }
            } catch (Throwable e) {}
        }
        // Reached when there is no Context, when the info is null or when any step throws, because
        // the catch swallows every Throwable.
        return Boolean.FALSE;
    }

    public ConnectivityChecker() {}
 }
