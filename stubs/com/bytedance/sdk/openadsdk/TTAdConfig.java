// Stand-in for the ByteDance/GroMore ad SDK (com.bytedance.sdk.openadsdk), written from its callers:
// the SDK config and its builder (values are kept, nothing reads them beyond the stand-in).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final TTCustomController customController;
    private final MediationConfig mediationConfig;

    TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        debug = b.debug;
        customController = b.customController;
        mediationConfig = b.mediationConfig;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean useTextureView;
        private boolean useMediation;
        private boolean supportMultiProcess;
        private boolean debug;
        private int ageGroup;
        private TTCustomController customController;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useTextureView(boolean use) {
            this.useTextureView = use;
            return this;
        }

        public Builder useMediation(boolean use) {
            this.useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            this.supportMultiProcess = support;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAgeGroup(int ageGroup) {
            this.ageGroup = ageGroup;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder setMediationConfig(MediationConfig config) {
            this.mediationConfig = config;
            return this;
        }

        /**
         * build() keeps only appId, appName, debug, customController and mediationConfig. The
         * values set through useTextureView, useMediation, supportMultiProcess and setAgeGroup are
         * dropped here, unlike the SDK, where they take effect at TTAdSdk.init.
         */
        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
