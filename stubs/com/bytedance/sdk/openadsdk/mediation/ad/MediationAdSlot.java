// Stand-in for the ByteDance/GroMore ad SDK (com.bytedance.sdk.openadsdk), written from its callers:
// the mediation options of an ad request; the reward name/amount are what a reward video pays out.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the mediation options of an ad request, but unlike the SDK's class, which also has getters
 * for the muted flag, volume, surface-view choice, bid notify, scenario id and extra objects, this
 * stub keeps those values and exposes only the reward name and amount.
 */
public final class MediationAdSlot {
    private final Map<String, Object> extraObject;
    private final boolean muted;
    private final float volume;
    private final boolean useSurfaceView;
    private final boolean bidNotify;
    private final String scenarioId;
    private final String rewardName;
    private final int rewardAmount;

    MediationAdSlot(Builder b) {
        extraObject = new HashMap<>(b.extraObject);
        muted = b.muted;
        volume = b.volume;
        useSurfaceView = b.useSurfaceView;
        bidNotify = b.bidNotify;
        scenarioId = b.scenarioId;
        rewardName = b.rewardName;
        rewardAmount = b.rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static final class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();
        private boolean muted;
        private float volume = 1f;
        private boolean useSurfaceView;
        private boolean bidNotify;
        private String scenarioId;
        private String rewardName;
        private int rewardAmount;

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            this.useSurfaceView = use;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setScenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
