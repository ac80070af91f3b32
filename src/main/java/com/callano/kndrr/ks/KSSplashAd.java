/*
 * Activity that shows a full-screen splash ad and closes itself when the ad ends. onCreate records
 * itself in static mRunning, sets an empty RelativeLayout as content and calls initAd. initAd
 * stores the container and application context, builds a scene from DataConfig's splash id and
 * loads the ad; on load, addView gets the ad's view and puts it, filling the container, into an
 * emptied container. Skip, end and show error each finish mRunning, so a call to initAd from
 * elsewhere still relies on a KSSplashAd having run onCreate.
 */
package com.callano.kndrr.ks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.config.UIUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;

public class KSSplashAd extends Activity {
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout mSplashAdContainer;
    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static KSSplashAd mRunning;

    private static final String TAG = "SplashAd";

    /**
     * Needs mContext and mSplashAdContainer set by initAd; the view is built with the stored
     * application context.
     */
    private static void addView(KsSplashScreenAd splashScreenAd) {
        View view = splashScreenAd.getView(mContext, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShowStart() {
            }

            @Override
            public void onSkippedAd() {
                mRunning.finish();
            }

            @Override
            public void onAdShowEnd() {
                mRunning.finish();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                Log.d(TAG, "快手开屏广告显示错误 " + code + " extra " + extra);
                mRunning.finish();
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

        });
        // A view that still has a parent cannot be added to another one, so it is detached first.
        UIUtils.removeFromParent(view);
        // Clearing first leaves the ad view as the container's only child.
        mSplashAdContainer.removeAllViews();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSplashAdContainer.addView(view);
    }

    public static void initAd(Activity activity, RelativeLayout container) {
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        mSplashAdContainer = container;
        // The application context is kept in a static field, so it outlives this activity.
        mContext = activity.getApplicationContext();
        splashAdExtraData.setDisableShakeStatus(true);

        KsScene splashScene = new KsScene.Builder(Long.parseLong(DataConfig.getKs_splash_ad_id())).build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(splashScene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "快手开屏广告请求失败" + code + msg);
                // On a failed load the container is emptied but the activity is not finished.
                container.removeAllViews();
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                KSSplashAd.addView(splashScreenAd);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initAd, since the ad callbacks finish through mRunning.
        mRunning = this;
        RelativeLayout container = new RelativeLayout(this);
        setContentView(container);
        initAd(this, container);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
