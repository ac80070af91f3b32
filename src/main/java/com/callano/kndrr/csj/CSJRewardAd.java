/*
 * Loads a Pangle rewarded video for the current user and plays it as soon as it is cached,
 * reporting progress to the script side through CallBackFunc. initAd reads the user id and order
 * number, and loadAd sends them in the ad slot and creates a fresh RewardVideoLoadListener. When
 * the video is cached, that listener attaches RewardAdInteractionHandler and shows the ad. The
 * handler fills the shared jsonData with eCPM fields on show, completion and reward, adds transId
 * when the reward arrives, and sends the collected object on close. A load failure reports a
 * reward result of 0 instead.
 */
package com.callano.kndrr.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.config.DataConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * All state is static and shared by every load: user id, order number, ad id and jsonData.
 * jsonData is cleared once the close has sent it, so keys such as transId never reach a later ad.
 */
public class CSJRewardAd {
    private static TTAdNative mTTAdNative; //加载广告所需要的对象
    private static TTRewardVideoAd mAd; //穿山甲广告对象
    private static String TAG = "RewardAd";
    // 获得过程中的数据
    private static String userId;
    private static String orderNo;
    private static String adId;
    private static int is_reward = 0;


    // 要保存的数据
    private static JSONObject jsonData = new JSONObject();
    private static Activity mActivity;

    // 竖版广告代码位ID
    private static String mVerticalCodeId = "";

    /**
     * Turns the SDK's reward type code into a log label. For example, 2 gives "纯Playable，type=2",
     * and any code outside 0 to 3 falls to the unknown label.
     */
    private static String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    /**
     * This is an instance method, so the handler calls it through new CSJRewardAd(). It only logs
     * readiness and the shown eCPM, then delegates to logEcpmInfo, which updates and sends
     * jsonData.
     */
    private void getMediation(MediationRewardManager mediationManager) {

        Log.e(TAG, "获取广告信息状态：" + mediationManager.isReady());

        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        Log.e(TAG, "广告：" + showEcpm);
        Log.e(TAG, "广告Ecpm：" + showEcpm.getEcpm());
        logEcpmInfo(showEcpm);
    }

    // 回传保存的数据
    private static void getToMain() {
        Log.i("jswrapper", "完结的时候，来到了这里");
        // Serialising before the reset means the caller receives the fields collected for the ad
        // that just closed.
        CallBackFunc.setExesFunc("wxEcpmResult", JSON.toJSONString(jsonData));
        jsonData = new JSONObject();
    }

    /**
     * adid is the reward code id. userId and orderNo are read from DataConfig on each call, so
     * they hold the values current when this load starts.
     */
    public static void initAd(Activity a, String adid) {
        mActivity = a;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(a);
        // 获取用户的信息
        userId = DataConfig.getUID();
        orderNo = DataConfig.getOderNo();
        adId = adid;
        // 加载广告
        loadAd();
    }


    private static void loadAd() {
        Log.i(TAG, "获得广告位id：" + adId);
        // 服务器需要验证的额外信息
        JSONObject extra = new JSONObject();
        // Only the order number goes into the mediation extra, while userId is sent separately
        // through setUserID.
        extra.put("order_no", orderNo);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(1)
                .setUserID(userId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setUseSurfaceView(true)
                        .setBidNotify(true)

                        .setExtraObject("gromoreExtra", extra)
                        .build())
                .build();

        // A new listener is created for each load, so showAd always works on whichever listener
        // the latest load created.
        mAdLoadListener = new RewardVideoLoadListener(mActivity);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: 就是报错了,Code:" + code + ", " + message + ", " + mVerticalCodeId);
                // Two messages go out on failure: reward result 0, and callAdInitResult. The
                // second is also sent right before a successful show, so the caller hears it
                // either way.
                CallBackFunc.setExesFunc("setRewardResult", "0");
                CallBackFunc.setExesFunc("callAdInitResult", "");    
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                Log.e(TAG, "广告类型 --> " + getAdType(ad.getRewardVideoAdType()));
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // mAd is kept in a static field because the interaction handler reads its
                // mediation manager for eCPM on show, completion and reward.
                mAd = ad;
                // 使用新实例并显示广告
                mAdLoadListener.cacheAndShow(ad);
            }
        });
    }

    private static RewardVideoLoadListener mAdLoadListener;

    /**
     * 激励视频广告互动监听器，处理展示、关闭、奖励等行为
     */

    private static class RewardAdInteractionHandler implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * The context is held weakly so the handler does not keep the Activity alive.
         */
        private final WeakReference<Context> contextRef;

        public RewardAdInteractionHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {


            Log.d(TAG, "Callback --> rewardVideoAd show");
            new CSJRewardAd().getMediation(mAd.getMediationManager());
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {


            Log.d(TAG, "Callback --> rewardVideoAd close");
            // Close is the point where the whole jsonData is sent and reset, after show and reward
            // have added their fields.
            getToMain();

        }

        @Override
        public void onVideoComplete() {

            new CSJRewardAd().getMediation(mAd.getMediationManager());

            Log.d(TAG, "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle bundle) {
            new CSJRewardAd().getMediation(mAd.getMediationManager());


            Log.e(TAG, "看到获取奖励时间了，返回了======" + rewardVerify);
            // transId comes from the reward bundle and is added to jsonData. The object is sent at
            // once here and sent again with all fields on close.
            String transId = (String) bundle.get("transId");
            is_reward = 1;
            if (jsonData != null) {
                jsonData.put("transId", transId);
                CallBackFunc.setExesFunc("wxEcpmResult", JSON.toJSONString(jsonData));
            } else {
                Log.i(TAG, "有问题啊");
            }
        }
    }

    /**
     * 广告加载监听器
     */
    private static class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
        private static String logTag = "RewardAd";
        /**
         * This field is static, so every listener instance shares the activity passed to the most
         * recent constructor, and showCachedAd shows the ad on that activity.
         */
        private static Activity activity = null;
        private TTRewardVideoAd rewardVideoAd;

        private final TTAdInteractionListener interactionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int i, Map map) {
                // 授权
                if (i == 1 && map!=null){
                    String uid = (String) map.get("open_uid");
                    Log.i(logTag, "授权成功 --> uid："+uid);
                }
            }
        };

        public RewardVideoLoadListener(Activity a) {
            activity = a;
        }

        public void showCachedAd() {
            if (rewardVideoAd == null) {
                Log.i(logTag, "请先加载广告或等待广告加载完毕后再调用show方法");
                return;
            }
            Log.e(logTag, "来吧，展示");
            // callAdInitResult goes out just before the show. The field is cleared afterwards so
            // this listener never shows the same ad twice.
            CallBackFunc.setExesFunc("callAdInitResult", ""); 
            rewardVideoAd.showRewardVideoAd(activity);
            rewardVideoAd = null;
        }

        public void cacheAndShow(TTRewardVideoAd ad) {
            // A new ad is ignored while one is still held. Listeners are attached before
            // showCachedAd so that show, reward and close events reach RewardAdInteractionHandler.
            if (rewardVideoAd != null) {
                return;
            }
            rewardVideoAd = ad;
            rewardVideoAd.setRewardAdInteractionListener(new RewardAdInteractionHandler(activity));
            rewardVideoAd.setAdInteractionListener(interactionListener);

            showCachedAd();
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            Log.e(logTag, "Callback --> onRewardVideoAdLoad");
        }

        @Override
        public void onRewardVideoCached() {
            Log.e(logTag, "Callback --> onRewardVideoCached2222");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            Log.e(logTag, "Callback --> onRewardVideoCached");
            cacheAndShow(ttRewardVideoAd);
        }

        @Override
        public void onError(int code, String message) {
            Log.e(logTag, "Callback222 --> onError: " + code + ", " + message);
        }
    }

    /**
     * 记录Ecpm信息并回传
     */
    public static void logEcpmInfo(MediationAdEcpmInfo callback) {
        Log.e(TAG, "sdk名字-----" + callback.getSdkName());

        // All three fields are fixed to csj, whatever SDK name is logged above, and each call
        // sends the whole jsonData again.
        jsonData.put("sdk_type", "csj");
        jsonData.put("SdkName", "csj");
        jsonData.put("video_type", "csj");
        CallBackFunc.setExesFunc("wxEcpmResult", JSON.toJSONString(jsonData));
    }


    /**
     * 展示广告代码
     */
    public static void showAd() {
        // This is null before the first initAd. After that, showCachedAd returns without showing
        // once the cached ad has already been played.
        if (mAdLoadListener == null) {
            return;
        }
        Log.e(TAG, "进来这里了吗？准备展示广告");
        //展示广告
        mAdLoadListener.showCachedAd();
    }
}
