/*
 * Answers the privacy questions the ad SDK asks through TTCustomController hooks. Every overridden
 * device-data method returns the superclass default unchanged. Only getMediationPrivacyConfig adds
 * behaviour: it returns a PrivacyConfigImpl for the mediation layer.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public final class CustomAdController extends TTCustomController {
    @Override
    public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
    }

    @Override
    public String getMacAddress() {
        return super.getMacAddress();
    }

    @Override
    public String getDevOaid() {
        return super.getDevOaid();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return super.isCanUsePermissionRecordAudio();
    }

    @Override
    public boolean isCanUseAndroidId() {
        return super.isCanUseAndroidId();
    }

    /**
     * A new PrivacyConfigImpl is created on each call, so no instance is shared between queries.
     */
    @Override
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        return new PrivacyConfigImpl();
    }
}
