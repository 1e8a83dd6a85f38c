// Stand-in for the ByteDance/GroMore ad SDK (com.bytedance.sdk.openadsdk), written from its callers:
// a full-screen video: showing it puts up a placeholder screen and reports the show; after the play
// time the video completes and the screen closes. Closing it early (back) reports a skip.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Plays no video: a full-screen dialog showing the placeholder view closes itself after
 * REWARD_PLAY_MS and reports completion, and a close before then reports a skip.
 */
final class PlaceholderFullScreenVideoAd implements TTFullScreenVideoAd {
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private Dialog screen;
    private boolean shown;
    private boolean played;
    private final Runnable playDone = this::onPlayDone;

    PlaceholderFullScreenVideoAd(AdSlot slot) {
        this.manager = new MediationBaseManager(false, new MediationAdEcpmInfo(slot.getCodeId(), "0"));
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return manager;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        manager.markUsed();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = Placeholders.newAdView(activity);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> onClosed());
        screen = dialog;
        dialog.show();
        Placeholders.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        Placeholders.postDelayed(playDone, Placeholders.REWARD_PLAY_MS);
    }

    private void onPlayDone() {
        played = true;
        if (listener != null) {
            listener.onVideoComplete();
        }
        if (screen != null) {
            screen.dismiss();
        }
    }

    private void onClosed() {
        Placeholders.cancel(playDone);
        screen = null;
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        if (!played) {
            l.onSkippedVideo();
        }
        l.onAdClose();
    }
}
