/*
 * Loads an interstitial for the gdt_interstitial_ad_id setting and shows it on the given activity
 * as soon as it is received. Each initAd call creates a new ad, and the static field lets the
 * listener reach that ad. Nothing is reported back to the game script: failure, exposure and
 * closing are only logged under the FullAd tag, which InterstitialTest reads.
 */
package com.callano.kndrr.gdt;

import android.app.Activity;
import android.util.Log;

import com.callano.kndrr.config.DataConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇插屏广告：加载完成后立即展示
 */
public class GDTFullScreenAd {
    private static String TAG = "FullAd";
    private static UnifiedInterstitialAD iad;

    public static void initAd(Activity mActivity) {
        iad = new UnifiedInterstitialAD(mActivity, DataConfig.getGdt_interstitial_ad_id(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                iad.show(mActivity);
            }

            @Override
            public void onNoAD(AdError error) {
                Log.e(TAG, "优量汇插屏广告加载失败 code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "优量汇插屏广告曝光");
            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "优量汇插屏广告关闭");
            }
        });
        iad.loadAD();
    }
}
