/*
 * Mediation privacy settings that CustomAdController returns. Both overrides defer to the
 * MediationPrivacyConfig defaults.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class PrivacyConfigImpl extends MediationPrivacyConfig {
    @Override
    public boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return super.isProgrammaticRecommend();
    }
}
