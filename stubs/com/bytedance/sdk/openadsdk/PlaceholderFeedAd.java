// Stand-in for the ByteDance/GroMore ad SDK (com.bytedance.sdk.openadsdk), written from its callers:
// a feed/draw ad whose view is a plain placeholder. It is an express ad: render() reports the
// placeholder view as rendered; the ad reports its show once the view is on screen and a click
// when it is tapped. Ads registered for the app's own layout report show/click the same way.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as both a feed and a draw ad with fixed content: the title and description are "ad", and
 * there is no icon, image, compliance info or video, where the SDK returns the fetched ad's
 * content.
 */
final class PlaceholderFeedAd implements TTDrawFeedAd {
    /** Interaction type of an ad that opens a page when clicked. */
    private static final int INTERACTION_TYPE_BROWSER = 3;

    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private View adView;
    private MediationExpressRenderListener expressListener;
    private AdInteractionListener interactionListener;
    private boolean shown;
    private boolean destroyed;

    PlaceholderFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        // The reported price is fixed at "0" in this stub, while the SDK reports the price of the
        // ad that won mediation.
        this.manager = new MediationBaseManager(true, new MediationAdEcpmInfo(slot.getCodeId(), "0"));
    }

    @Override
    public String getTitle() {
        return "ad";
    }

    @Override
    public String getDescription() {
        return "ad";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    @Override
    public View getAdView() {
        if (adView == null && context != null) {
            adView = Placeholders.newAdView(context);
            adView.setOnClickListener(v -> {
                if (expressListener != null) {
                    expressListener.onAdClick();
                }
            });
            watchShow(adView);
        }
        return adView;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return manager;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressListener = listener;
    }

    @Override
    public void render() {
        Placeholders.post(() -> {
            MediationExpressRenderListener listener = expressListener;
            if (listener == null || destroyed) {
                return;
            }
            View view = getAdView();
            if (view == null) {
                listener.onRenderFail(null, "no context to render in", Placeholders.ERROR_BAD_REQUEST);
                return;
            }
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight(), true);
        });
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        this.interactionListener = listener;
        for (View v : nonNull(clickViews)) {
            v.setOnClickListener(clicked -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(clicked, this);
                }
            });
        }
        List<View> creative = new ArrayList<>(nonNull(creativeViews));
        creative.addAll(nonNull(directDownloadViews));
        for (View v : creative) {
            v.setOnClickListener(clicked -> {
                if (interactionListener != null) {
                    interactionListener.onAdCreativeClick(clicked, this);
                }
            });
        }
        if (container != null) {
            watchShow(container);
        }
    }

    private static List<View> nonNull(List<View> views) {
        if (views == null) {
            return Collections.emptyList();
        }
        List<View> out = new ArrayList<>();
        for (View v : views) {
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    /** Reports the show once, when the view is (or gets) attached to a window. */
    private void watchShow(View view) {
        if (view.isAttachedToWindow()) {
            Placeholders.post(this::reportShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                reportShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void reportShow() {
        if (shown || destroyed) {
            return;
        }
        shown = true;
        if (expressListener != null) {
            expressListener.onAdShow();
        }
        if (interactionListener != null) {
            interactionListener.onAdShow(this);
        }
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        // A placeholder ad has no video to interrupt.
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return null;
    }

    @Override
    public void destroy() {
        destroyed = true;
        manager.markUsed();
        expressListener = null;
        interactionListener = null;
    }
}
