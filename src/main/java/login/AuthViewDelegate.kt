/*
 * Custom view delegate for the UMVerify login page: once the view exists, tapping iv_back calls
 * the config's quickLoginBackPressed.
 */
package login

import android.view.View
import com.jz.htdj.R
import com.umeng.umverify.view.UMAbstractPnsViewDelegate

class AuthViewDelegate(val config: CustomUiConfig) : UMAbstractPnsViewDelegate() {
    override fun onViewCreated(view: View) {
        findViewById<View>(R.id.iv_back).apply {
            setOnClickListener {
                config.quickLoginBackPressed()
            }
        }
    }
}
