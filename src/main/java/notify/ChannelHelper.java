/*
 * Creates a notification channel with a fixed id and the given display name at IMPORTANCE_DEFAULT
 * (3), returning whether the notification service was reached.
 */
package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class ChannelHelper {
    public static boolean createDefaultChannel(ChannelHelper helper, Context context, String str) {
        // Only dereferences helper, so a null helper throws NullPointerException.
        helper.getClass();
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            return false;
        }
        notificationManager.createNotificationChannel(new NotificationChannel("Heytap PUSH", str, 3));
        return true;
    }
}
