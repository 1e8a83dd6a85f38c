/*
 * Callback for a push-service call. On failure it logs only the error message under the
 * AliPushConfig tag. On success it logs the service's device id and the app's own unique device
 * id.
 */
package app.push.ali

import app.image.AppLog2
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import storagepkg.DeviceInfo

class AliBindCallback(private val cloudPushService: CloudPushService) : CommonCallback {

    override fun onFailed(errorCode: String?, errorMessage: String?) {
        AppLog2.D(errorMessage, "AliPushConfig")
    }

    override fun onSuccess(response: String?) {
        AppLog2.D("init cloudchannel success", "AliPushConfig")
        AppLog2.D(cloudPushService.deviceId, "AliPushConfig")
        AppLog2.D("getUniqueDeviceId:" + DeviceInfo.getDeviceId(), "AliPushConfig")
    }
}
