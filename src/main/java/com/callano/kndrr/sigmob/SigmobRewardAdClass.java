/*
 * Loads and shows a rewarded video for the placement in DataConfig and reports each stage to the
 * script side through CallBackFunc. initAd records the activity and the show flag, builds a
 * request with user id, order number and placement id, and calls loadInitAd, which creates the ad,
 * attaches the listener and starts loading. On load success the ad is shown at once when is_show
 * is true; otherwise "loadSuccess" is reported and the caller must call showAd later. The playback
 * callbacks fill the shared jsonObject, which onVideoRewarded and onVideoAdClosed pass to
 * callJsEcpmFunction.
 */
package com.callano.kndrr.sigmob;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.config.DataConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so only one reward ad exists at a time. jsonObject and is_reward are
 * cleared when an ad closes, so nothing from an earlier ad reaches the next one.
 */
public class SigmobRewardAdClass {

    private static WMRewardAd windRewardVideoAd;
    private static String TAG = "Sigmob_reward";
    private static String placementId = "";
    private static JSONObject jsonObject = new JSONObject();
    private static boolean is_show = false;
    private static WMRewardAdRequest adRequest;
    private static int is_reward = 0;
    private static Activity reward_app;
    /**
     * Set from DataConfig in initAd, refreshed in showAd and copied into jsonObject at play start
     * and end; it keeps its old value when DataConfig has no order number.
     */
    private static String order_no = "";
    private static int isOnceLoad = 0;


    public static void initAd(Activity mActivity, boolean is_show) {
        Log.e("GroMore", "开始加载" + is_show);
        placementId = DataConfig.getSigmob_reward_ad_id();
        reward_app = mActivity;
        SigmobRewardAdClass.is_show = is_show;
        // Dropping the previous ad first means showAd finds nothing to play while the new load is
        // still pending.
        windRewardVideoAd = null;
        Map<String, Object> mOptions = new HashMap<>();
        String user_id = "";
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            user_id = DataConfig.getUID();
            mOptions.put("user_id", user_id);
        }

        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            order_no = DataConfig.getOderNo();
            mOptions.put("order_no", order_no);
        }
        // The placement id goes into the options as well as the request, and showAd sends it again
        // at show time.
        mOptions.put("reward_ad_id", placementId);
        adRequest = new WMRewardAdRequest(placementId, user_id, mOptions);
        loadInitAd();


    }

    public static void loadInitAd() {
        windRewardVideoAd = new WMRewardAd(reward_app, adRequest);
        windRewardVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                if (is_show) {
                    showAd();
                } else {
                    // "1" tells the receiver that a load finished without playing; nothing plays
                    // until showAd is called.
                    CallBackFunc.setExesManagerFunc("loadSuccess", "1");
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                Log.e("GroMore", windMillError.getMessage() + SigmobRewardAdClass.placementId);
                // Cleared so that showAd does nothing until a new initAd load succeeds.
                windRewardVideoAd = null;
                CallBackFunc.setExesManagerFunc("loadFail", "");
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                jsonObject.put("SdkName", adInfo.getNetworkName());
                jsonObject.put("video_type", adInfo.getAdType());
                jsonObject.put("order_no", order_no);

            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                jsonObject.put("SdkName", adInfo.getNetworkName());
                jsonObject.put("video_type", adInfo.getAdType());
                jsonObject.put("order_no", order_no);

            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                Log.e("GroMore", windMillError.getMessage());
                // A playback failure is reported with the same "loadFail" event as a load error.
                CallBackFunc.setExesManagerFunc("loadFail", "");
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                // Click data uses the app id and reads the order number straight from DataConfig
                // rather than from order_no. The whole jsonObject, including any play fields
                // already set, is sent as JSON text.
                jsonObject.put("slot_id", DataConfig.getSigmob_app_id());
                jsonObject.put("ad_type", "Sigmob");
                jsonObject.put("order_no", DataConfig.getOderNo());
                CallBackFunc.setExesManagerFunc("AdClickFunc", JSON.toJSONString(jsonObject));

            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wMRewardInfo) {
                // is_reward is set here and reported and cleared by onVideoAdClosed.
                is_reward = wMRewardInfo.isReward() ? 1 : 0;
                if (wMRewardInfo.isReward()) {
                    jsonObject.put("transId", wMRewardInfo.getTrans_id());
                    jsonObject.put("SdkName", adInfo.getNetworkName());
                    jsonObject.put("video_type", adInfo.getAdType());
                }
                // The same object is passed again by onVideoAdClosed, so the receiver gets it once
                // here and once when the ad closes.
                CallBackFunc.callJsEcpmFunction(jsonObject, "sigmob");


            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                windRewardVideoAd = null;
                CallBackFunc.callJsEcpmFunction(jsonObject, "sigmob");
                // SetWithdrawOk carries the show-on-load flag as "1" or "0", not the reward
                // result.
                CallBackFunc.setExesFunc("SetWithdrawOk", String.valueOf(is_show ? 1 : 0));
                // Example: a rewarded play sets is_reward to 1 in onVideoRewarded, so
                // "setRewardResult" gets "1"; a close with no reward callback sends "0".
                CallBackFunc.setExesManagerFunc("setRewardResult", String.valueOf(is_reward));
                is_reward = 0;
                jsonObject = new JSONObject();

            }
        });

        if (windRewardVideoAd != null) {
            windRewardVideoAd.loadAd();
        }


    }

    public static void showAd() {
        try {
            // Does nothing when no ad is loaded, and it does not check isReady before showing.
            if (windRewardVideoAd != null) {
                HashMap<String, String> mOptions = new HashMap<>();

                if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
                    mOptions.put("user_id", DataConfig.getUID());
                }

                if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
                    order_no = DataConfig.getOderNo();
                    mOptions.put("order_no", order_no);
                }
                mOptions.put("reward_ad_id", placementId);
                windRewardVideoAd.show(reward_app, mOptions);

            }

        } catch (Exception e) {
            // Exceptions thrown by show are printed and swallowed, and no failure event is sent.
            e.printStackTrace();
        }

    }


}
