// Stand-in for the phone maker's push-service SDK (mcs), written from its caller (AppUtils2): no
// push service is available here, so it names no service package or action.
package mcs.config

import android.content.Context

object MessageConfig {
    /** The push service's package: none is available, so empty. */
    @JvmStatic
    fun packageName(context: Context): String = ""

    /** The push service's intent action: none is available, so empty. */
    @JvmStatic
    fun action(context: Context): String = ""
}
