/*
 * Both paths log the outcome, then invoke AdInitState.pendingCallback if one is set and clear it,
 * so a later result does not reach the same listener again. Only success sets
 * AdInitState.initSuccess.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 初始化结果回调。
 *
 * 处理初始化成功或失败的事件分发。
 */
public final class SdkInitCallback implements TTAdSdk.InitCallback {

    @Override
    public void fail(int code, String msg) {
        Log.i("CsjAdSource", "fail:  code = " + code + " msg = " + msg);
        // fail never touches initSuccess, so it keeps whatever value it already had.
        if (AdInitState.pendingCallback != null) {
            AdInitState.pendingCallback.onResult(false);
            AdInitState.pendingCallback = null;
        }
    }

    @Override
    public void success() {
        Log.i("CsjAdSource", "success: " + TTAdSdk.isInitSuccess());
        AdInitState.initSuccess = true;
        if (AdInitState.pendingCallback != null) {
            AdInitState.pendingCallback.onResult(true);
            AdInitState.pendingCallback = null;
        }
    }
}
