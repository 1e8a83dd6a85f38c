/*
 * Click handler shared by the debug and settings screens. The activity is cast to the screen that
 * the clickType belongs to: 0 and 1 need a DebugActivity and any other value needs a
 * SettingActivity, so a mismatch throws ClassCastException. 0 toggles logcat logging, 1 routes the
 * scheme field's text, and others log out.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils

class DebugMenuClickListener(
    private val activity: BaseActivity<*, *>,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (clickType) {
            0 -> {
                activity as DebugActivity
                // Only the exact label 开启 enables logging; any other label stores false.
                val isOpen = (it as TextView).text.toString() == "开启"
                SPUtils.putValue("is_show_logcat_log", true, isOpen)
                activity.logcatLogLive.value = isOpen
            }

            1 -> {
                activity as DebugActivity
                // A blank or null scheme field does nothing.
                activity.binding.etScheme.text?.takeIf { !it.isBlank() }?.toString()?.let { url ->
                    // App scheme links are routed as they are, anything else is wrapped into a route URL
                    if (url.startsWith("htshortplay")) {
                        routerBy(url, activity)
                    } else {
                        routerBy(RouterJump.getRouteURL(url), activity)
                    }
                }
            }

            else -> {
                activity as SettingActivity
                activity.viewModel.logout()
            }
        }
    }
}
