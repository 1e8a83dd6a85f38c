/*
 * Debug-screen click handler. clickType 0 saves whether ad logcat logging is on, judged by the
 * clicked label, and publishes it to the activity's live data. Any other value appends an empty
 * statPageName parameter to the web address field.
 */
package app.listeners

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.common.util.SPUtils

class DebugLogcatClickListener(
    private val activity: DebugActivity,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (clickType) {
            0 -> {
                // Only the exact label 开启 turns logging on; any other label stores false.
                val isOpen = (it as TextView).text.toString() == "开启"
                SPUtils.putValue("is_show_ad_logcat_log", true, isOpen)
                activity.adLogcatLogLive.value = isOpen
            }

            else -> {
                activity.binding.etWeb.text.toString().takeIf { !it.isBlank() }?.let {
                    val uri = Uri.parse(it)
                    val queryParameterNames = uri.queryParameterNames
                    if (!queryParameterNames.contains("statPageName")) {
                        // An address with no query gets "?statPageName=", one with a query gets
                        // "&statPageName="; if the parameter is already there nothing changes.
                        val jumpUrl = if (queryParameterNames.isEmpty()) {
                            "$it?statPageName="
                        } else {
                            "$it&statPageName="
                        }
                        activity.binding.etWeb.setText(jumpUrl)
                    }
                }
            }
        }
    }
}
