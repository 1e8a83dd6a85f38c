package login

import android.app.Activity
import com.umeng.umverify.UMVerifyHelper

/**
 * Passes the activity and verify helper straight through to BaseUiConfig.
 */
class CustomUiConfig(activity: Activity, unCrossLoginHelper: UMVerifyHelper) :
    BaseUiConfig(activity, unCrossLoginHelper) {



    // Name of this custom UI style
    val uiStyle = "自定义UI样式"
}
