// Stand-in for the GDT (Tencent) ad SDK (not rebuilt here): a splash that shows one placeholder ad and is dismissed after its countdown.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdStub;

public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdStub.load(posId, listener::onNoAD, () -> {
            container.removeAllViews();
            container.addView(AdStub.placeholder(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            AdStub.post(listener::onADDismissed, AdStub.COUNTDOWN_MS);
        });
    }
}
