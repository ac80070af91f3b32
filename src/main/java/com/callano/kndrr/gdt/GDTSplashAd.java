/*
 * Full-screen activity that fetches a splash ad for the gdt_splash_ad_id setting into a
 * RelativeLayout set as its whole content. It finishes itself when the ad is dismissed or none
 * could be loaded, which returns to the game. Showing the ad is only logged; nothing is sent to
 * the game script.
 */
package com.callano.kndrr.gdt;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.callano.kndrr.config.DataConfig;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇开屏：展示结束或加载失败时关闭本页
 */
public class GDTSplashAd extends Activity {
    private static final String TAG = "SplashAd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout container = new RelativeLayout(this);
        setContentView(container);
        new SplashAD(this, DataConfig.getGdt_splash_ad_id(), new SplashADListener() {
            @Override
            public void onADPresent() {
                Log.i(TAG, "优量汇开屏展示");
            }

            @Override
            public void onADDismissed() {
                finish();
            }

            @Override
            public void onNoAD(AdError error) {
                Log.d(TAG, "优量汇开屏加载失败, errCode: " + error.getErrorCode() + ", errMsg: " + error.getErrorMsg());
                finish();
            }
        }).fetchAndShowIn(container);
    }
}
