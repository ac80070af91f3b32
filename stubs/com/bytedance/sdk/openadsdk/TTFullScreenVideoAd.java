// Stand-in for the CSJ/GroMore ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        // single-use: a shown ad can't be shown again
        if (shown) {
            return;
        }
        shown = true;
        TTAdNative.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onSkippedVideo();

        void onVideoComplete();

        void onAdVideoBarClick();

        void onAdClose();
    }
}
