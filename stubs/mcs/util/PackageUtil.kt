// Stand-in for the phone maker's push-service SDK (mcs), written from its caller (AppUtils2): asks
// the package manager whether a package is installed and for its version code.
package mcs.util

import android.content.Context
import android.content.pm.PackageManager

object PackageUtil {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** The installed package's version code, 0 when it is not installed. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context, packageName: String?): Int {
        if (packageName.isNullOrEmpty()) return 0
        return try {
            context.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
