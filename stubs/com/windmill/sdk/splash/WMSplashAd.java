// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a splash that fills one placeholder ad and closes after a 3000 ms countdown.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WMStub;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private static final int AD_TYPE = 5;
    private static final long COUNTDOWN_MS = 3000;
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private AdInfo adInfo;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        String id = request.placementId;
        WMStub.post(() -> {
            if (WMStub.isEmpty(id)) {
                listener.onSplashAdFailToLoad(WMStub.noPlacement(), id);
                return;
            }
            adInfo = new AdInfo("100", "sigmob", AD_TYPE);
            listener.onSplashAdSuccessLoad(id);
        });
    }

    public void showAd(ViewGroup container) {
        AdInfo shown = adInfo;
        if (shown == null || container == null) {
            return;
        }
        adInfo = null;
        View view = WMStub.placeholder(activity);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WMStub.post(() -> listener.onSplashAdSuccessPresent(shown));
        WMStub.postDelayed(() -> {
            if (!request.disableAutoHideAd) {
                container.removeView(view);
            }
            listener.onSplashClosed(shown, null);
        }, COUNTDOWN_MS);
    }
}
