/*
 * Loads a Pangle splash ad sized to a caller's RelativeLayout and places its view in that layout,
 * handing off to the GDT or KS splash Activity when loading fails. initAd stores the container and
 * activity in static fields and starts the load. A successful load goes straight to showSplashAd,
 * which attaches a listener that empties the container on close and then inserts the ad view.
 */
package com.callano.kndrr.csj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.config.UIUtils;
import com.callano.kndrr.gdt.GDTSplashAd;
import com.callano.kndrr.ks.KSSplashAd;

import java.util.Objects;

public class CSJSplashAd extends Activity {
    private static final String TAG = "SplashAd";

    private static RelativeLayout mSplashView;
    private static Activity mActivity;
    @SuppressLint("StaticFieldLeak")
    private static TTAdNative ttAdNative;

    public static void initAd(Activity a, String sid, RelativeLayout mSplashView) {
        CSJSplashAd.mSplashView = mSplashView;
        CSJSplashAd.mActivity = a;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(a);
        // The requested size is the container's current width and height in pixels, which are both
        // 0 for a view that has not been laid out yet.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(sid)
                .setImageAcceptedSize(CSJSplashAd.mSplashView.getWidth(),CSJSplashAd.mSplashView.getHeight())
                .build();

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener(){
            @Override
            public void onSplashLoadSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd ad) {
                Log.i(TAG, "穿山甲开屏加载成功");
                showSplashAd(ad);

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "穿山甲开屏加载失败, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                 // The container is emptied first so nothing from this attempt stays under the
                 // fallback.
                 CSJSplashAd.mSplashView.removeAllViews();
                 // 加载优量汇开屏
                   Intent intent;
                   // GDT is chosen when its splash id is set, otherwise KS. For example, an empty
                   // GDT id with a KS id set starts KSSplashAd. With neither id set, the method
                   // returns and no Activity is started.
                   if(!Objects.equals(DataConfig.getGdt_splash_ad_id(), "")){
                        intent = new Intent(mActivity, GDTSplashAd.class);
                   }else if(!Objects.equals(DataConfig.getKs_splash_ad_id(), "")) {
                        intent = new Intent(mActivity, KSSplashAd.class);
                   }else{
                       return;
                   }
                    mActivity.startActivity(intent);
            }

            @Override
            public void onSplashRenderSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd ad) {

            }

            @Override
            public void onSplashRenderFail(com.bytedance.sdk.openadsdk.CSJSplashAd ad, CSJAdError error) {
            }
        },3500);
    }
    /**
     * 展示开屏广告
     */
    public static void  showSplashAd(com.bytedance.sdk.openadsdk.CSJSplashAd ad) {
        //广告加载成功
        ad.setSplashAdListener(new com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(com.bytedance.sdk.openadsdk.CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClick(com.bytedance.sdk.openadsdk.CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClose(com.bytedance.sdk.openadsdk.CSJSplashAd ad, int closeType) {
                 // Closing clears the whole container, which removes the ad view.
                 mSplashView.removeAllViews();
                 
            }

        });
        //获取开屏广告的view，将其添加到viewGroup中
        View splashView = ad.getSplashView();
        // A View can have only one parent, and addView throws if it already has one, so the view
        // is detached first. The container is then emptied so that only this ad view remains.
        UIUtils.removeFromParent(splashView);
        mSplashView.removeAllViews();
        mSplashView.addView(splashView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
