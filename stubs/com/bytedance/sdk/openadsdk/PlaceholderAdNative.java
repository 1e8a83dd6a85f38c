// Stand-in for the ByteDance/GroMore ad SDK (com.bytedance.sdk.openadsdk), written from its callers:
// the loader: answers on the main looper with placeholder ads, or an error for an unusable request.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers each load request on the main looper with placeholder ads built on the device, instead
 * of fetching ads over the network as the SDK does. A request fails only when the SDK is not
 * initialized, the context or code id is missing, or there is no network.
 */
final class PlaceholderAdNative implements TTAdNative {
    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    /** Null when the request can be served, else the reason it cannot. */
    private String problem(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) {
            return "sdk not initialized";
        }
        if (context == null) {
            return "context is null";
        }
        if (slot == null || Placeholders.isEmpty(slot.getCodeId())) {
            return "code id is empty";
        }
        if (!Placeholders.hasNetwork(context)) {
            return "network unavailable";
        }
        return null;
    }

    private int errorCode() {
        if (!TTAdSdk.isInitSuccess()) {
            return Placeholders.ERROR_NOT_INITIALIZED;
        }
        return context != null && !Placeholders.hasNetwork(context) ? Placeholders.ERROR_NO_NETWORK : Placeholders.ERROR_BAD_REQUEST;
    }

    private List<PlaceholderFeedAd> makeFeedAds(AdSlot slot) {
        int count = Math.max(1, slot.getAdCount());
        List<PlaceholderFeedAd> ads = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ads.add(new PlaceholderFeedAd(context, slot));
        }
        return ads;
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        Placeholders.post(() -> {
            String problem = problem(adSlot);
            if (problem != null) {
                listener.onError(errorCode(), problem);
                return;
            }
            listener.onFeedAdLoad(new ArrayList<TTFeedAd>(makeFeedAds(adSlot)));
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        if (listener == null) {
            return;
        }
        Placeholders.post(() -> {
            String problem = problem(adSlot);
            if (problem != null) {
                listener.onError(errorCode(), problem);
                return;
            }
            listener.onDrawFeedAdLoad(new ArrayList<TTDrawFeedAd>(makeFeedAds(adSlot)));
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        Placeholders.post(() -> {
            String problem = problem(adSlot);
            if (problem != null) {
                listener.onError(errorCode(), problem);
                return;
            }
            PlaceholderRewardVideoAd ad = new PlaceholderRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        Placeholders.post(() -> {
            String problem = problem(adSlot);
            if (problem != null) {
                listener.onError(errorCode(), problem);
                return;
            }
            PlaceholderFullScreenVideoAd ad = new PlaceholderFullScreenVideoAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        Placeholders.post(() -> {
            String problem = problem(adSlot);
            if (problem != null) {
                listener.onError(errorCode(), problem);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new PlaceholderExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * The timeout argument is ignored in this stub, unlike the SDK, which reports a load failure
     * when the splash ad is not ready in time.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (listener == null) {
            return;
        }
        Placeholders.post(() -> {
            String problem = problem(adSlot);
            if (problem != null) {
                listener.onSplashLoadFail(new CSJAdError(errorCode(), problem));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new PlaceholderSplashAd(context, adSlot));
        });
    }
}
