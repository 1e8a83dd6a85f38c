package tbs

import android.util.Log
import com.tencent.smtt.sdk.QbSdk

/** Logs the outcome of the X5 web core set-up started by the app. */
class TbsCallback : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        Log.d("TbsCallback", "x5 core init finished")
    }

    override fun onViewInitFinished(isX5: Boolean) {
        Log.d("TbsCallback", "x5 view init finished, x5 core used: $isX5")
    }
}
