// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): an interstitial that fills one ad and plays it to the end when shown.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WMStub;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMInterstitialAd {
    private static final int AD_TYPE = 3;
    private final String placementId;
    private WMInterstitialAdListener listener;
    private AdInfo adInfo;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WMStub.post(() -> {
            if (WMStub.isEmpty(placementId)) {
                listener.onInterstitialAdLoadError(WMStub.noPlacement(), placementId);
                return;
            }
            // Every fill reports the same fixed eCPM and network, unlike the real SDK's per-ad
            // values.
            adInfo = new AdInfo("100", "sigmob", AD_TYPE);
            listener.onInterstitialAdLoadSuccess(placementId);
        });
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public void show(Activity activity, Map<String, String> options) {
        AdInfo shown = adInfo;
        if (shown == null) {
            return;
        }
        adInfo = null;
        // Start, end and close follow in one main-thread task.
        WMStub.post(() -> {
            listener.onInterstitialAdPlayStart(shown);
            listener.onInterstitialAdPlayEnd(shown);
            listener.onInterstitialAdClosed(shown);
        });
    }
}
