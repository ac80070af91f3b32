// Stand-in for the GDT (Tencent) ad SDK (not rebuilt here): an interstitial that fills one ad and plays it to the end when shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdStub;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStub.load(posId, listener::onNoAD, () -> {
            loaded = true;
            listener.onADReceive();
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdStub.post(() -> {
            listener.onADExposure();
            listener.onADClosed();
        }, 0);
    }
}
