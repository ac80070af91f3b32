// Stand-in for the GDT (Tencent) ad SDK (not rebuilt here): a banner view that shows one placeholder ad once loaded.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdStub;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStub.load(posId, listener::onNoAD, () -> {
            removeAllViews();
            addView(AdStub.placeholder(getContext()));
            listener.onADReceive();
        });
    }
}
