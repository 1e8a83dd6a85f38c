package setting

import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity
import ui.tab.LinkSpan

/**
 * Link listener of the settings span in the privacy dialog's text: opens the in-app web page, as
 * the dialog's agreement and policy links do.
 */
class SettingLinkListener : LinkSpan.ClickListener {
    override fun onClick(v: View) {
        BaseWebActivity.Navigator.open("", "")
    }
}
