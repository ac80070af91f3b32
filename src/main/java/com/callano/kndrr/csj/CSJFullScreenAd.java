/*
 * Keeps one preloaded Pangle full-screen video ad in a static field and shows it on demand,
 * falling back to the GDT interstitial when loading fails. initAd records the activity, creates
 * the loader, reads the code id from DataConfig and starts loadAd. Once the video is cached,
 * handleAd attaches a listener whose onAdShow starts the next load, so each show refills the
 * cache. showAd either plays the cached ad or, with none ready, starts a load that a later showAd
 * call can use.
 */
package com.callano.kndrr.csj;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.gdt.GDTFullScreenAd;

import java.util.Objects;

import org.cocos2dx.javascript.AppActivity;

/**
 * 穿山甲插屏广告
 */
public class CSJFullScreenAd {
    private static String TAG = "FullAd";
    //请求广告的config
    private static TTAdNative adNativeLoader;
    // 竖版广告代码位ID
    private static String mVerticalCodeId = "";
    //插屏缓存数据
    private static TTFullScreenVideoAd mTTFullScreenVideoAd;
    private static Activity mActivity;

    /**
     * 插屏广告处理代码
     */
    public static void handleAd(TTFullScreenVideoAd tt) {
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Starting the next load as soon as this ad appears refills the cache while the
                // current video plays.
                CSJFullScreenAd.initAd(mActivity);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {

            }
        });
    }

    public static void initAd(Activity a) {
        mActivity = a;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(a);
        // The code id is read from DataConfig on every initAd, so a changed config takes effect at
        // the next load.
        mVerticalCodeId = DataConfig.getCsj_interstitial_ad_id();
        loadAd();
    }

    private static void loadAd() {

        AdSlot  adSlot = new AdSlot.Builder()
                .setCodeId(mVerticalCodeId)
                // 竖屏
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7F)
                        .setBidNotify(true)
                        .build())
                .build();
        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "穿山甲插屏广告加载失败 code = " + code + " msg = " + message);
                // 加载优量汇插屏
                if(!Objects.equals(DataConfig.getGdt_interstitial_ad_id(), "")){
                    Log.d(TAG, "穿山甲插屏广告加载失败 尝试加载优量汇插屏 ");
                    AppActivity.fullAdType="gdt";
                    GDTFullScreenAd.initAd(mActivity);
                }else if(!Objects.equals(DataConfig.getKs_interstitial_ad_id(), "")){
                    AppActivity.fullAdType="ks";
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                Log.d(TAG, "穿山甲插屏广告加载成功");
                mTTFullScreenVideoAd = fullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Assigning again here means the field holds the cached instance even if only this
                // callback fires. Listeners are attached only at this point, not in the earlier
                // load callback.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                CSJFullScreenAd.handleAd(ttFullScreenVideoAd);
            }

        });
    }

    /**
     * 展示插屏广告的代码
     */
    public static void showAd() {
        // 如果有缓存的插屏，则弹出插屏
        if(mTTFullScreenVideoAd!=null){
            // The shown ad is single-use, so the field is cleared; the load started from onAdShow
            // delivers the next ad.
            mTTFullScreenVideoAd.showFullScreenVideoAd(mActivity);
            mTTFullScreenVideoAd = null;
        }else{
            // 没有缓存时重新初始化并加载插屏广告
            if(mActivity==null){
                // When showAd runs before any initAd, the app's main activity is used as the host.
                mActivity = AppActivity.AppActivityThis;   
            }
            // This path loads but does not show. The ad plays on a later showAd call, once it has
            // been cached.
            CSJFullScreenAd.initAd(mActivity);
        }
    }

}
