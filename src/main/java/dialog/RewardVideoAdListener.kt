/*
 * Receives reward video load events for a WelfareAdDialog. Failures close the loading indicator
 * and show a toast. Loaded or cached ads are stored on the dialog, and a load shows the ad at once
 * only when showOnLoad is true.
 */
package dialog

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.ui.dialog.WelfareAdDialog
import com.lib.common.ext.DialogUtils
import toastpkg.ToastUtil

class RewardVideoAdListener(
    private val dialog: WelfareAdDialog,
    private val showOnLoad: Boolean
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        DialogUtils.dismissLoadingExt()
        ToastUtil.show("广告加载失败，请稍后重试")
        Log.i("TMe_GroMore_Info", "onError code = $code msg = $message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        Log.i("TMe_GroMore_Info", "onRewardVideoAdLoad")
        dialog.rewardVideoAd = ad
        if (showOnLoad) {
            dialog.showRewardAd(dialog.data)
        }
    }

    override fun onRewardVideoCached() {
        Log.i("TMe_GroMore_Info", "onRewardVideoCached")
    }

    /**
     * Overwrites any ad stored by onRewardVideoAdLoad with the cached instance.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        Log.i("TMe_GroMore_Info", "onRewardVideoCached")
        dialog.rewardVideoAd = ad
    }
}
