/*
 * Loads and shows rewarded video ads through the ByteDance open ad SDK's mediation layer, and
 * reports their events to the game through CallBackFunc. initAd stores the activity and reads ids
 * from DataConfig, then loadAd builds an AdSlot. When the SDK caches an ad, it is kept in mAd and
 * handed to RewardLoadListener.bindAd. bindAd attaches the play listeners and then either shows
 * the ad at once (is_show true) or signals "loadSuccess". During play, callbacks fill the shared
 * static jsonData with ecpm data and transId and send it to JS. On close, mAd is cleared and
 * getToMain reports the reward result and resets state.
 */
package com.callano.kndrr;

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

import org.cocos2dx.javascript.AppActivity;

public class RewardAdClass {
    /**
     * When true, the next ad that bindAd receives is shown at once instead of only being
     * announced. showAd sets it before a reload, and it goes back to false on show, on close and
     * when showing an ad that is already cached.
     */
    private static boolean is_show = false;
    /**
     * jsonData is shared by the callbacks of one ad and is cleared when the ad closes, so no key
     * such as transId reaches the next ad.
     */
    private static JSONObject jsonData = new JSONObject();
    private static String mVerticalCodeId = "";
    private static String TAG = "GroMore";
    private static Activity mActivity = null;
    private static String userId ;
    private static String orderNo ;
    private static int video_type = 0;
    /**
     * Starts at 0, onRewardArrived sets it to 1, and getToMain resets it to 0.
     */
    private static int is_reward;




    /**
     * Maps the SDK's reward video type code to a log label, with a fallback label for unknown
     * codes. For example, rit 1 returns the Playable label ending in "type=1" and leaves
     * video_type at 1.
     */
    private static String getAdType(int rit) {
        String logStr = "";
        // Every type is stored in video_type, which logEcpmInfo reports.
        video_type = rit;
        switch (rit) {
            case 0:
                logStr = "普通激励视频，type=" + rit;
                break;
            case 1:
                logStr = "Playable激励视频，type=" + rit;
                break;
            case 2:
                logStr = "纯Playable，type=" + rit;
                break;
            case 3:
                logStr = "直播流，type=" + rit;
                break;
            default:
                logStr = "未知类型+type=" + rit;
                break;
        }
        return logStr;
    }

    /**
     * Reads the ecpm info of the ad being shown and records its slot id. It then merges SDK name,
     * video type and order number into jsonData through logEcpmInfo. The state it touches is
     * static, so callers use a throwaway RewardAdClass instance.
     */
    private void getMediation(MediationRewardManager rewardVideoManager) {
        Log.e(TAG, "获取广告信息状态：" + rewardVideoManager.isReady());
        MediationAdEcpmInfo showEcpm = rewardVideoManager.getShowEcpm();
        Log.e(TAG, "广告Ecpm：" + showEcpm.getEcpm());
        slotId = showEcpm.getSlotId();
        logEcpmInfo(showEcpm);
    }

    //激励视频监听
    private static class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * The context is held weakly so the listener does not keep the activity alive.
         */
        private final WeakReference<Context> contextRef;
        public RewardInteractionListener(Context context) {
            contextRef = new WeakReference<>(context);
        }
        /**
         * This relies on mAd, which the cache callback in loadAd sets before bindAd attaches this
         * listener.
         */
        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show");
            is_show = false;
            new RewardAdClass().getMediation(mAd.getMediationManager());
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
            // Slot and order come from DataConfig at click time, not from the fields stored at
            // load time.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("slot_id", DataConfig.getReward_ad_id());
            jsonObject.put("ad_type", "gromore");
            jsonObject.put("order_no", DataConfig.getOderNo());
            CallBackFunc.setExesManagerFunc("AdClickFunc", JSON.toJSONString(jsonObject));
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close");
            // Clearing mAd sends the next showAd call down its reload branch.
            mAd = null;
            RewardAdClass.getToMain();
        }

        @Override
        public void onVideoComplete() {
            new RewardAdClass().getMediation(mAd.getMediationManager());
            Log.d(TAG, "Callback --> rewardVideoAd complete");
            // If onRewardArrived has not run yet, this payload has no transId.
            CallBackFunc.callJsEcpmFunction(jsonData,"gromore");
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
        public void onRewardArrived(boolean b, int i, Bundle bundle) {
            // Refreshes the ecpm fields first, so the payload carries SDK name, type and order
            // number together with the transId from the reward bundle.
            new RewardAdClass().getMediation(mAd.getMediationManager());
            String transId = (String) bundle.get("transId");
            is_reward = 1;
            jsonData.put("transId",transId);
            CallBackFunc.callJsEcpmFunction(jsonData,"gromore");

        }
    }
    //激励视频加载监听
    private static class RewardLoadListener implements TTAdNative.RewardVideoAdListener {
        private static String logTag = "GroMore";
        /**
         * Static, so every RewardLoadListener shares it, and each constructor overwrites the last
         * value.
         */
        private static Activity activity;
        private TTRewardVideoAd rewardVideoAd;

        private final TTAdInteractionListener adEventListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int adEvent, Map map) {
                // Only event code 1 with a non-null map is handled, and only the open_uid from the
                // map is logged.
                if (adEvent == 1&&map!=null) {
                    String open_uid = (String) map.get("open_uid");
                    Log.i(logTag, "授权成功 --> uid："+open_uid);
                }
            }
        };

        public RewardLoadListener(Activity activity) {
            this.activity = activity;
        }

        public void showCachedAd(){
            if (rewardVideoAd==null){
                Log.i(logTag, "请先加载广告或等待广告加载完毕后再调用show方法");
                return;
            }
            Log.e(logTag, "来吧，展示");
            rewardVideoAd.showRewardVideoAd(activity);
            // The field is cleared after showing, so the ad is shown at most once and bindAd will
            // accept the next one.
            rewardVideoAd = null;
        }

        public void bindAd(TTRewardVideoAd ad) {
            // Only one ad is held at a time. A second cached ad is ignored until showCachedAd has
            // shown the first and cleared the field.
            if (rewardVideoAd != null) {
                return;
            }
            this.rewardVideoAd = ad;
            rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(activity));
            rewardVideoAd.setAdInteractionListener(adEventListener);
            Log.e("GroMore", "是否展示广告：" + is_show);
            // is_show is true only when showAd asked for an ad while none was held, so the ad
            // appears as soon as it is cached. Otherwise the game is told "1" and calls showAd
            // later.
            if (is_show){
                showCachedAd();
            }else {
                CallBackFunc.setExesManagerFunc("loadSuccess", "1");
            }
        }

        @Override
        public void onError(int code, String message) {
            Log.e(logTag, "Callback222 --> onError: " + code + ", " + message);
            // On a load error, the game is told reward "0" and gets an empty setRewardResult.
            CallBackFunc.callJsRewardFunction("0");
            CallBackFunc.setExesManagerFunc("setRewardResult", "");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(logTag, "Callback --> onRewardVideoCached");
            bindAd(ad);
        }

        @Override
        public void onRewardVideoCached() {
            Log.e(logTag, "Callback --> onRewardVideoCached2222");
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e(logTag, "Callback --> onRewardVideoAdLoad");
            CallBackFunc.setExesFunc("AdOnloadResult", "1");
        }
    }

    private static String slotId;

    //初始化广告
    public static void initAd(Activity activity, boolean is_Show) {
        is_show = is_Show;
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mVerticalCodeId = DataConfig.getReward_ad_id();
        userId = DataConfig.getUID();
        orderNo = DataConfig.getOderNo();
        loadAd();
    }

    private static TTRewardVideoAd mAd;

    /**
     * is_reward is sent as text, "1" once onRewardArrived has run for this ad; it and jsonData are
     * then cleared for the next ad.
     */
    private static void getToMain(){
        Log.i("jswrapper","完结的时候，来到了这里");
        // Falls back to the game activity so a later reload still has an activity.
        if (mActivity == null){
            mActivity = AppActivity.AppActivityThis;
        }
        is_show = false;
        // is_reward+"" yields "0" or "1".
        CallBackFunc.setExesManagerFunc("setRewardResult", is_reward+"");
        is_reward = 0;
        jsonData = new JSONObject();
    }

    private static TTAdNative mTTAdNative;
    private static int isOnceLoad = 0;
    private static RewardLoadListener mAdLoadListener;
    private static void loadAd() {
        Log.i(TAG, "获得广告位id：" + mVerticalCodeId);
        // The same extra object goes into the slot as a JSON media-extra string and also under
        // each mediation network key, to carry custom data for server-side reward verification.
        JSONObject extra = new JSONObject();
        extra.put("order_no", orderNo);
        extra.put("reward_ad_id",mVerticalCodeId);
        extra.put("user_id",DataConfig.getUID());
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(mVerticalCodeId)
                .setOrientation(1)
                .setUserID(orderNo + "-" + userId) // 用户id
                .setMediaExtra(JSON.toJSONString(extra))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setUseSurfaceView(true)
                        .setBidNotify(true)
                        //设置激励视频服务端验证的自定义信息
                        .setExtraObject("pangle",extra)
                        .setExtraObject("gdt",extra)
                        .setExtraObject("ks",extra)
                        .setExtraObject("extraInfo",extra)
                        .setExtraObject("gromoreExtra",extra)
                        .build())
                .build();
        // A new listener is made for each load and replaces the previous one, so bindAd starts
        // with an empty ad field.
        mAdLoadListener = new RewardLoadListener(mActivity);
        mTTAdNative.loadRewardVideoAd(mAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "Callback --> onError: 就是报错了2222,Code:" + i + ", " + s + ", " + mVerticalCodeId);
                CallBackFunc.setExesManagerFunc("loadFail", "");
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
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // mAd is set before bindAd so that the play callbacks, which read mAd, find it.
                mAd = ad;
                mAdLoadListener.bindAd(mAd);
            }
        });
    }

    public static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        Log.e(TAG, "sdk名字-----" + ecpm.getSdkName());
        // SdkName is written only when it is non-empty, so an earlier value stays in place.
        // video_type and order_no are overwritten on every call.
        if (ecpm.getSdkName()!=null && !"".equals(ecpm.getSdkName())) {
            jsonData.put("SdkName", ecpm.getSdkName());
        }
        jsonData.put("video_type",video_type);
        jsonData.put("order_no", orderNo);

    }


    /**
     * With no ad held, it sets is_show and reloads through initAd, and bindAd then shows the ad
     * once it is cached. With an ad held, it shows that ad through the current listener, and
     * returns silently if no listener exists.
     */
    public static void showAd() {
        if (mAd == null) {
            if (mActivity == null){
                mActivity = AppActivity.AppActivityThis;
            }
            is_show = true;
            Log.e("GroMore", "进来这里了吗？准备展示广告");
            initAd(mActivity,true);
        }else {
            is_show = false;
            if (mAdLoadListener == null){
                return;
            }
            mAdLoadListener.showCachedAd();
        }
    }
}
