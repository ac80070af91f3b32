// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): one filled native ad (not an express ad).
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.windmill.sdk.WMStub;
import com.windmill.sdk.WindMillError;

public class WMNativeAdData {
    private final Context context;
    private final String title;
    private final String desc;
    private View expressAdView;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoError(WindMillError error);

        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    WMNativeAdData(Context context, String title, String desc) {
        this.context = context;
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Empty, as is setMediaListener: no dislike or video callback fires, unlike the real SDK.
     */
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public void setMediaListener(NativeADMediaListener listener) {
    }

    public boolean isExpressAd() {
        return false;
    }

    public void render() {
        expressAdView = WMStub.placeholder(context);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    /**
     * Only adds the render's view; no click or exposure tracking follows.
     */
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
        container.removeAllViews();
        container.addView(render.createView(activity, this));
    }
}
