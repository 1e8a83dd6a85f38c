/*
 * Debug-screen click handler whose clickType picks the action: 0 routes the typed web address, 1
 * stores whether the prod environment was chosen, and any other value stores a forced A/B test
 * code. Stored values are also written to the activity's live data so the screen reflects them at
 * once.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils

class DebugEnvironmentClickListener(
    private val activity: DebugActivity,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (clickType) {
            0 -> {
                activity.binding.etWeb.text?.takeIf { !it.isBlank() }?.toString()?.let {
                    routerBy(it, activity)
                }
            }

            1 -> {
                // Only the exact label "prod" counts as production; any other label stores false.
                val isProd = (it as TextView).text.toString() == "prod"
                SPUtils.putValue("custom_environment_is_prod", true, isProd)
                activity.isProdLive.value = isProd
            }

            else -> {
                var abTestCode = (it as TextView).text.toString()
                // Clicking the active code again clears the forced value
                if (abTestCode == activity.abTestLive.value) {
                    abTestCode = ""
                }
                SPUtils.putValue("ab_test_force", true, abTestCode)
                activity.abTestLive.value = abTestCode
            }
        }
    }
}
