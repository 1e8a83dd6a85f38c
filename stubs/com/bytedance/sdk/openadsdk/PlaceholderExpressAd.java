// Stand-in for the ByteDance/GroMore ad SDK (com.bytedance.sdk.openadsdk), written from its callers:
// a banner express ad whose view is a plain placeholder. render() reports success with that view;
// the show is reported once the view is on screen, a tap reports a click, and a long press opens
// the dislike choice (reported as shown, then selected).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A banner express ad whose view is a plain placeholder, so render() succeeds without loading any
 * creative, and its reported price is fixed at "0", unlike the SDK, which renders the fetched ad.
 */
final class PlaceholderExpressAd implements TTNativeExpressAd {
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean showReported;

    PlaceholderExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationBaseManager(true, new MediationAdEcpmInfo(slot.getCodeId(), "0"));
        this.view = Placeholders.newAdView(context);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "dislike", false);
            }
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!showReported && listener != null) {
                    showReported = true;
                    listener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return manager;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    @Override
    public void render() {
        Placeholders.post(() -> {
            ExpressAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            if (view == null) {
                l.onRenderFail(null, "ad destroyed", Placeholders.ERROR_CANNOT_SHOW);
                return;
            }
            l.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        });
    }

    @Override
    public void destroy() {
        view = null;
        listener = null;
        dislike = null;
    }
}
