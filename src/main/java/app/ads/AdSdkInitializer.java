/*
 * Configures and starts the TTAdSdk ad SDK with mediation turned on. init() builds one TTAdConfig
 * that carries a CustomAdController for privacy queries and a mediation segment profile from
 * buildUserInfo(). It then passes that config to TTAdSdk.init together with a new SdkInitCallback,
 * which records the outcome in AdInitState.
 */
package app.ads;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.jz.jzdj.app.LogSwitch;

import java.util.HashMap;

import ad.feed.BaseCallback;

/**
 * 广告 SDK 初始化器。
 *
 * 负责穿山甲 SDK 的配置与初始化。
 */
public final class AdSdkInitializer extends BaseCallback {

    /**
     * The context passed to TTAdSdk.init. The constructor sets it once, and init() reads it.
     */
    public final Application application;

    public AdSdkInitializer(Application application) {
        this.application = application;
    }

    @Override
    public void init() {
        // Debug output follows LogSwitch.adLogSwitch. Multi-process support is off, and
        // CustomAdController supplies the privacy hooks.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(com.blankj.utilcode.util.AppUtils.getAppName())
                .useTextureView(true)
                .useMediation(true)
                .supportMultiProcess(false)
                .debug(LogSwitch.INSTANCE.getAdLogSwitch())
                .setAgeGroup(0)
                .customController(new CustomAdController())
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserInfo())
                        .build()
                )
                .build();

        // The outcome arrives through SdkInitCallback. On success it sets AdInitState.initSuccess,
        // and on either result it hands the outcome to any AdInitState.pendingCallback.
        TTAdSdk.init(application, config, new SdkInitCallback());
    }

    /**
     * Builds the user-segment profile that the mediation config receives. Every field is a fixed
     * literal, so each call yields identical values.
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId("msdk-demo");
        userInfo.setGender("male");
        userInfo.setChannel("msdk-channel");
        userInfo.setSubChannel("msdk-sub-channel");
        userInfo.setAge(999);
        userInfo.setUserValueGroup("msdk-demo-user-value-group");

        // Extra key-value pairs attached to the segment profile alongside the fixed fields above.
        HashMap<String, String> map = new HashMap<>();
        map.put("aaaa", "test111");
        map.put("bbbb", "test222");
        userInfo.setCustomInfos(map);

        return userInfo;
    }
}
