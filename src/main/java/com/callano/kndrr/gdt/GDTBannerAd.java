/*
 * Loads a banner for the gdt_banner_id setting and, once it arrives, makes it the only child of
 * the given container; a failed load is only logged and leaves the container as it was. Each init
 * call builds and loads a new banner view.
 */
package com.callano.kndrr.gdt;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.callano.kndrr.config.DataConfig;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇Banner广告
 */
public class GDTBannerAd {
    private static final String TAG = "BannerAd";
    private static UnifiedBannerView bannerView;

    public static void init(Activity a, RelativeLayout mBannerView) {
        bannerView = new UnifiedBannerView(a, DataConfig.getGdt_banner_id(), new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                Log.i(TAG, "优量汇banner加载成功");
                // Clearing first keeps the container at a single banner, whatever it held before.
                mBannerView.removeAllViews();
                mBannerView.addView(bannerView);
            }

            @Override
            public void onNoAD(AdError error) {
                Log.e(TAG, "优量汇banner加载失败,Code:" + error.getErrorCode() + ", " + error.getErrorMsg());
            }
        });
        bannerView.loadAD();
    }
}
