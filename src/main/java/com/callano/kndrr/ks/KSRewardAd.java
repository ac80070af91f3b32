/*
 * Requests a rewarded video through KsAdSDK and reports what happens through CallBackFunc, by
 * function name. initAd caches the activity plus user id, order number and ad id from DataConfig,
 * then requestRewardAd builds a scene that carries the user id and order number as reward callback
 * extra data. When results arrive, the first ad gets listeners and is shown in portrait. Play
 * start, reward verification and page dismissal each call a CallBackFunc function, and a load
 * error sends the error message. Static is_reward and jsonData carry state from verification to
 * dismissal and from one ad to the next.
 */
package com.callano.kndrr.ks;

import android.app.Activity;
import android.util.Log;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.config.DataConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSRewardAd {

    private static String TAG = "RewardAd";
    private static String mCurrentPosId;
    private static boolean mIsLoadSuccess;
    private static EditText mPosIdEdt;
    private static Activity mActivity;

    private static JSONObject jsonData = new JSONObject();

    private static String userId;
    private static String orderNo;
    private static String adId;


    private static int is_reward;
    private static int video_type = 0;

    private static boolean is_initLoad = false;

    /**
     * Maps task status 0, 1 and 2 to labels; any other value gives an empty string.
     */
    private String getTaskStatusStr(int taskStatus) {
        String str = "";
        switch (taskStatus) {

            case 0:
                str = "观看视频";
                break;
            case 1:
                str = "浏览落地页";
                break;
            case 2:
                str = "使用APP";
                break;
            default:
        }
        return str;
    }

    /**
     * The three ids are read once here, so requestRewardAd keeps using these values until initAd
     * runs again. The parameter shadows the static field, hence the class-qualified assignment.
     */
    public static void initAd(Activity mActivity) {
        Log.e("GroMore", "?????");
        KSRewardAd.mActivity = mActivity;
        userId = DataConfig.getUID();
        orderNo = DataConfig.getOderNo();
        adId = DataConfig.getAdID();

        loadAd();
    }

    private static void loadAd() {
        requestRewardAd();
    }

    public static void requestRewardAd() {
        // Captured as final so the load callbacks can log elapsed milliseconds since the request.
        final long startTime = System.currentTimeMillis();
        // adId must hold a decimal number; Long.parseLong throws NumberFormatException on null or
        // non-numeric text, ending the request here.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(adId));

        Map<String, String> map = new HashMap<>();
        map.put("thirdUserId", userId);
        JSONObject order = new JSONObject();
        try {
            order.put("order_no", orderNo);
        } catch (JSONException e) {
            // A JSONException is rethrown as a RuntimeException, which ends the request before any
            // load starts.
            throw new RuntimeException(e);
        }

        // The order number travels as a JSON string, e.g. orderNo "A1" gives extraData
        // {"order_no":"A1"}, next to thirdUserId.
        map.put("extraData", order.toString());
        sceneBuilder.rewardCallbackExtraData(map);

        final KsScene videoScene = sceneBuilder.build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(videoScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("GroMore", "Callback --> onError: " + code + ", " + msg);
                // Load failures reach the caller only through this call, carrying the SDK message.
                CallBackFunc.setExesFunc("setRewardCallBack", msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // Only logs timing; showing waits for onRewardVideoResult.
                Log.e("GroMore", "Callback --> onRewardVideoAdLoad time: " + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                Log.e("GroMore", "Callback --> onRewardVideoResult time: " + (System.currentTimeMillis() - startTime));
                showRewardVideoAd(adList);
            }
        });
    }

    /**
     * Inner-ad callbacks are left empty; all reporting happens in the reward listener.
     */
    private static void setRewardListener(KsRewardVideoAd ksRewardVideoAd) {
        ksRewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {

            }

            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {

            }

        });

        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {//视频广告展示回调
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onPageDismiss() {
                Log.e("GroMore", "快手广告关闭");
                // Sends is_reward on dismiss: 1 once onRewardVerify has run for this ad, else 0. It
                // is then cleared for the next ad.
                CallBackFunc.setExesFunc("setRewardResult", String.valueOf(is_reward));
                is_reward = 0;
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayStart() {
                // Runs on each play start. jsonData is static, so these three keys, and any ecpm
                // and order_no from an earlier ad, stay in it until overwritten.
                CallBackFunc.setExesFunc("callAdInitResult","");
                jsonData.put("sdk_type","ks");
                jsonData.put("SdkName","ks");
                jsonData.put("video_type","ks");
            }

            @Override
            public void onVideoSkipToEnd(long duration) {
            }

            @Override
            public void onRewardVerify() {//视频激励回调
                Log.i("GroMore", "快手激励ecpm：" + ksRewardVideoAd.getECPM());
                // ecpm and the order number read fresh from DataConfig, not the cached orderNo,
                // are added before the whole map, including keys set at play start, is serialized
                // and sent.
                jsonData.put("ecpm",ksRewardVideoAd.getECPM());
                jsonData.put("order_no", DataConfig.getOderNo());
                // Set before dismissal so onPageDismiss reports 1 for this ad.
                is_reward = 1;
                if (jsonData != null) {
                    CallBackFunc.setExesFunc("wxEcpmResult", JSON.toJSONString(jsonData));
                }else{
                    Log.i("GroMore","有问题啊");
                }
            }

            @Override
            public void onExtraRewardVerify(int rewardType) {}

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {

            }
        });
    }

    private static void showRewardVideoAd(List<KsRewardVideoAd> adList) {
        // A null or empty list shows nothing, and in that case no CallBackFunc call is made.
        if (adList != null && !adList.isEmpty()) {//取第一个广告进行展示
            KsRewardVideoAd ksRewardVideoAd = adList.get(0);
            setRewardListener(ksRewardVideoAd);
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // Shown on the activity cached by initAd.
            ksRewardVideoAd.showRewardVideoAd(mActivity, config);
        }
    }
}
