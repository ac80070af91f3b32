// Stand-in for the CSJ/GroMore ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.UUID;

public class TTRewardVideoAd {
    /** Set by a test: the viewer closes the next shown ad before its reward. */
    public static boolean skipNext;

    private final MediationAdEcpmInfo ecpmInfo;
    private final int adType = 0;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(String codeId) {
        // eCPM '100' and network 'csj' are fixed in this stub; the SDK reports the values of the
        // ad that actually filled.
        ecpmInfo = new MediationAdEcpmInfo("100", codeId, "csj");
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    public int getRewardVideoAdType() {
        return adType;
    }

    public MediationRewardManager getMediationManager() {
        return new MediationRewardManager() {
            @Override
            public boolean isReady() {
                return !shown;
            }

            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return ecpmInfo;
            }
        };
    }

    /**
     * Show, completion, reward and close arrive in one posted task with no playback, and
     * setAdInteractionListener is ignored in this stub.
     */
    public void showRewardVideoAd(Activity activity) {
        shown = true;
        boolean skipped = skipNext;
        skipNext = false;
        TTAdNative.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            Bundle reward = new Bundle();
            reward.putString("transId", UUID.randomUUID().toString());
            listener.onAdShow();
            if (skipped) {
                listener.onSkippedVideo();
            } else {
                listener.onVideoComplete();
                listener.onRewardArrived(true, 1, reward);
            }
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle bundle);
    }
}
