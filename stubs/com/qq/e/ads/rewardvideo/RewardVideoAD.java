// Stand-in for the GDT (Tencent) ad SDK (not rebuilt here): a rewarded video that fills one ad and plays it to the end when shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdStub;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private int ecpm = -1;
    private String userId;
    private String customData;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** The user id and custom data that the reward's server-side check carries. */
    public void setServerSideVerification(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }

    public void loadAD() {
        AdStub.load(posId, listener::onError, () -> {
            loaded = true;
            ecpm = 100;
            listener.onADLoad();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdStub.post(() -> {
            listener.onADShow();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            reward.put("userId", userId);
            reward.put("customData", customData);
            listener.onReward(reward);
            listener.onADClose();
        }, 0);
    }
}
