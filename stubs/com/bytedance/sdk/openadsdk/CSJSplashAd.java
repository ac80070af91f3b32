// Stand-in for the CSJ/GroMore ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        view = TTAdNative.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The close fires three seconds after attach with close type 2 whatever the viewer does,
        // and onSplashAdClick never fires in this stub; the SDK reports taps and skips.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
                TTAdNative.MAIN.postDelayed(() -> {
                    if (listener != null) {
                        listener.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN_OVER);
                    }
                }, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
