/*
 * Picks the settings intent by system version and starts it; openNotificationSettings is the same
 * call under another name.
 */
package storagepkg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** Opens the system page of this app's notification settings (the app details page on old systems). */
object NotificationSettings {

    @JvmStatic
    fun open(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        }
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // If no activity handles the first intent, the app details page is opened instead, and
            // an exception from this second start is not caught.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    @JvmStatic
    fun openNotificationSettings(activity: Activity) = open(activity)
}
