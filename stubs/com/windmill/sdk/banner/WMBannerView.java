// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a banner view that shows one placeholder ad once loaded.
package com.windmill.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.windmill.sdk.WMStub;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private boolean ready;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAutoAnimation(boolean autoAnimation) {
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails only on an empty id and never sends the real SDK's shown or auto-refresh callbacks.
     */
    public void loadAd(WMBannerAdRequest request) {
        String id = request.placementId;
        WMStub.post(() -> {
            if (WMStub.isEmpty(id)) {
                listener.onAdLoadError(WMStub.noPlacement(), id);
                return;
            }
            removeAllViews();
            addView(WMStub.placeholder(getContext()));
            ready = true;
            listener.onAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return ready;
    }
}
