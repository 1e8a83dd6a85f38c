/*
 * Exposes whether the running device reports Android API level 31 or higher.
 */
package app.device

import android.os.Build

class ApiLevelCheck {
    val atLeastApi31 = 31 <= Build.VERSION.SDK_INT
}
