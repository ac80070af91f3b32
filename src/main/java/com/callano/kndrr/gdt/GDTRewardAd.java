/*
 * Plays a rewarded video for the ad_id setting: initAd sets server-side verification, loads the
 * video, and shows it as soon as it loads. The listener reports to the game script as the ad runs:
 * callAdInitResult with an empty value (sent as '0') when shown, wxEcpmResult with the reward
 * details, then setRewardResult with 0 or 1 on close. If loading fails, it sends setRewardCallBack
 * with the error message instead. is_reward and jsonData are static and shared by every call.
 */
package com.callano.kndrr.gdt;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.config.DataConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 优量汇激励视频：加载完成后立即展示
 */
public class GDTRewardAd {
    private static String TAG = "RewardAd";
    private static RewardVideoAD rewardVideoAD;
    private static JSONObject jsonData = new JSONObject();
    /**
     * Becomes 1 once onReward has fired for the current ad. initAd resets it, so closing an
     * unrewarded ad reports "0" even after an earlier ad was rewarded.
     */
    private static int is_reward = 0;

    public static void initAd(Activity mActivity) {
        is_reward = 0;
        rewardVideoAD = new RewardVideoAD(mActivity, DataConfig.getAdID(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                CallBackFunc.setExesFunc("callAdInitResult", "");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.i(TAG, "优量汇激励ecpm：" + rewardVideoAD.getECPM());
                is_reward = 1;
                jsonData.put("transId", map.get("transId"));
                jsonData.put("sdk_type", "gdt");
                jsonData.put("SdkName", "gdt");
                jsonData.put("ecpm", rewardVideoAD.getECPM());
                jsonData.put("order_no", DataConfig.getOderNo());
                CallBackFunc.setExesFunc("wxEcpmResult", JSON.toJSONString(jsonData));
            }

            @Override
            public void onADClose() {
                CallBackFunc.setExesFunc("setRewardResult", String.valueOf(is_reward));
            }

            @Override
            public void onError(AdError error) {
                Log.e(TAG, "优量汇激励加载失败,Code:" + error.getErrorCode() + ", " + error.getErrorMsg());
                CallBackFunc.setExesFunc("setRewardCallBack", error.getErrorMsg());
            }
        });
        // 服务端验证：用户id和订单号，同快手
        JSONObject order = new JSONObject();
        order.put("order_no", DataConfig.getOderNo());
        // The user id is user_id, and the custom data is the order as JSON: order_no "og" gives
        // {"order_no":"og"}.
        rewardVideoAD.setServerSideVerification(DataConfig.getUID(), order.toString());
        rewardVideoAD.loadAD();
    }
}
