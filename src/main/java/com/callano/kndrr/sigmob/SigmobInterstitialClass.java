/*
 * Loads and shows an interstitial ad for the placement in DataConfig, keeping the loaded ad, the
 * host activity and the show-on-load flag in static fields. initAd builds the request and calls
 * loadInitAd, which creates the ad, attaches the listener and starts loading. When is_show is
 * true, the load-success callback calls showAd. showAd plays an ad that is ready; otherwise it
 * starts a new load with is_show set, so the ad plays as soon as it arrives. A load error clears
 * is_show and can hand off to CSJFullScreenAd.
 */
package com.callano.kndrr.sigmob;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.csj.CSJFullScreenAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class SigmobInterstitialClass {
    /**
     * Replaced on every load and set to null when an ad closes, which sends the next showAd into
     * its reload branch.
     */
    private static WMInterstitialAd windInterstitialAd;
    private String TAG = "Sigmob_reward";
    private String placementId = "";
    private static JSONObject jsonObject = new JSONObject();
    /**
     * Static, so the listener made in loadInitAd and the static showAd both read the value that
     * initAd set.
     */
    private static boolean is_show = false;
    /**
     * An instance field, so loadInitAd has to run on the same instance whose initAd built this
     * request.
     */
    private WMInterstitialAdRequest adRequest;
    private static int is_reward = 0;
    private static Activity interstitial_app;

    public static void showAd() {
        try {
            if (windInterstitialAd != null && windInterstitialAd.isReady()) {
                HashMap<String, String> mOptions = new HashMap<>();

                Log.e("GroMore", "开始播放广告");
                is_reward = 1;
                // Cleared before showing, so a later load success does not trigger a second show
                // by itself.
                is_show = false;
                windInterstitialAd.show(interstitial_app, mOptions);

            } else {
                Log.e("GroMore", "没有加载成功！");
                is_reward = 0;
                // Falls back to AppActivity.AppActivityThis when no earlier initAd has recorded an
                // activity.
                if (interstitial_app == null) {
                    interstitial_app = AppActivity.AppActivityThis;
                }
                // Example: after a close sets windInterstitialAd to null, the next showAd lands
                // here and loads again with is_show true; onInterstitialAdLoadSuccess then calls
                // showAd, which now finds a ready ad and plays it.
                new SigmobInterstitialClass().initAd(interstitial_app, true);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initAd(Activity mActivity, boolean is_show) {
        this.placementId = DataConfig.getSigmob_interstitial_ad_id();
        interstitial_app = mActivity;
        SigmobInterstitialClass.is_show = is_show;
        Map<String, Object> mOptions = new HashMap<>();

        String user_id = "";
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            user_id = DataConfig.getUID();
            mOptions.put("user_id", user_id);
        }

        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            mOptions.put("order_no", DataConfig.getOderNo());
        }


        adRequest = new WMInterstitialAdRequest(placementId, user_id, mOptions);
        loadInitAd();
    }


    public void loadInitAd() {
        windInterstitialAd = new WMInterstitialAd(interstitial_app, adRequest);
        windInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {


                // A load started with is_show false only preloads the ad, and showAd must be
                // called later to play it.
                if (is_show) {
                    Log.e(TAG, "快点播放啊");
                    showAd();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {

                Log.e(TAG, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + SigmobInterstitialClass.this.placementId);
                // Cleared so that a later load success does not auto-play once this error has been
                // handled.
                is_show = false;


                // The fallback to CSJFullScreenAd runs only when getIs_csj_init is true.
                if (DataConfig.getIs_csj_init()) {
                    CSJFullScreenAd.showAd();
                }
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                Log.e(TAG, "获取ecpm：===========" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                Log.e(TAG, "获取ecpm：===========" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                is_show = false;
                Log.e(TAG, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + SigmobInterstitialClass.this.placementId);
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {

                Log.e(TAG, "点击了广告");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                Log.e(TAG, "广告关闭了");
                // Dropping the closed ad makes the next showAd load a new one instead of reusing
                // this one.
                windInterstitialAd = null;
                is_show = false;
            }

        });

        if (windInterstitialAd != null) {
            windInterstitialAd.loadAd();
        }


    }


}
