// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a rewarded video that fills one ad and plays it to the end, rewarded, when shown (or closes it early when a test set skipNext).
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WMStub;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;
import java.util.UUID;

public class WMRewardAd {
    /** Set by a test: the viewer closes the next shown ad before its reward. */
    public static boolean skipNext;

    private static final int AD_TYPE = 4;
    private final String placementId;
    private WMRewardAdListener listener;
    private AdInfo adInfo;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WMStub.post(() -> {
            if (WMStub.isEmpty(placementId)) {
                listener.onVideoAdLoadError(WMStub.noPlacement(), placementId);
                return;
            }
            adInfo = new AdInfo("100", "sigmob", AD_TYPE);
            listener.onVideoAdLoadSuccess(placementId);
        });
    }

    public void show(Activity activity, Map<String, String> options) {
        AdInfo shown = adInfo;
        if (shown == null) {
            return;
        }
        adInfo = null;
        boolean skipped = skipNext;
        skipNext = false;
        WMStub.post(() -> {
            listener.onVideoAdPlayStart(shown);
            if (!skipped) {
                listener.onVideoAdPlayEnd(shown);
                listener.onVideoRewarded(shown, new WMRewardInfo(true, UUID.randomUUID().toString()));
            }
            listener.onVideoAdClosed(shown);
        });
    }
}
