/*
 * Loads one interstitial ad through KsAdSDK and shows it as soon as it arrives. initAd stores the
 * activity in static state, creates a TTAdNative loader from it, then calls init, which builds a
 * scene from DataConfig's interstitial id and asks the load manager for ads. The load callback
 * keeps the first ad and hands a default play config to showInterstitialAd, which attaches a
 * listener that only logs and shows the ad on the stored activity. Showing relies on mActivity, so
 * initAd is the entry point that sets it before init runs.
 */
package com.callano.kndrr.ks;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.callano.kndrr.config.DataConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;

public class KSFullScreenAd extends Activity {
    private static String TAG = "FullAd";
    private static KsInterstitialAd mKsInterstitialAd;
    private static Activity mActivity;

    private static TTAdNative adNativeLoader;
    private static TTFullScreenVideoAd mTTFullScreenVideoAd;
    private static UnifiedInterstitialAD iad;
    private static int is_reward;

    private static JSONObject jsonData = new JSONObject();

    private static int video_type = 0;
    private static boolean is_show = true;

    /**
     * Clearing the previous ad first means a failed or empty load leaves nothing to show.
     * Long.parseLong throws NumberFormatException if the configured id is not a decimal number,
     * before any request is made.
     */
    public static void init() {
        mKsInterstitialAd = null;
        KsScene scene = new KsScene.Builder(Long.parseLong(DataConfig.getKs_interstitial_ad_id())).build();//场景值创建
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {//调用广告加载接口，同时监听广告加载
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "快手插屏广告加载失败" + msg);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {//获取到广告信息流 并调用广告展示
                // A null or empty list returns here, so mKsInterstitialAd stays null from init and
                // nothing is shown.
                if (!(adList != null && adList.size() > 0)) {
                    return;
                }
                // Only the first ad is used; any further ads in the list are dropped.
                mKsInterstitialAd = adList.get(0);
                Log.i(TAG, "插屏⼴告请求成功");

                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .build();

                showInterstitialAd(videoPlayConfig);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.i(TAG, "插屏⼴告请求填充个数 " + adNumber);
            }
        });
    }

    /**
     * The parameter shadows the static field, so the class name is needed to assign it.
     */
    public static void initAd(Activity mActivity) {
        KSFullScreenAd.mActivity = mActivity;

        adNativeLoader = TTAdSdk.getAdManager().createAdNative(mActivity);

        init();
    }

    private static void showInterstitialAd(KsVideoPlayConfig config) {
        // The guard skips showing when no ad was kept; the listener below only logs, and skip and
        // playback events are ignored.
        if (mKsInterstitialAd != null) {//判断是否有广告可以播放
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {//设置广告展示监听
                @Override
                public void onAdClicked() {//广告点击
                    Log.i(TAG, "插屏广告点击");
                }

                @Override
                public void onAdShow() {//广告曝光
                    Log.i(TAG, "插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {//广告关闭
                    Log.i(TAG, "插屏广告关闭");
                }

                @Override
                public void onSkippedAd() {

                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                }
            });
            mKsInterstitialAd.showInterstitialAd(mActivity, config);//此处进行播放策略相关配置
        }
    }
}
