/*
 * Loads one express banner through the Pangle SDK into a caller-supplied RelativeLayout and shows
 * it as soon as it arrives. init stores the container and activity in static fields, builds the ad
 * slot and starts the load. When loading fails, the callback hands the same container to the GDT
 * banner. When it succeeds, the callback takes the first returned ad and passes it to
 * showBannerAd, which attaches listeners, renders the ad and swaps it into the container. All
 * state is static, so each init call replaces what the previous call stored.
 */
package com.callano.kndrr.csj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.config.UIUtils;
import com.callano.kndrr.gdt.GDTBannerAd;

import java.util.List;
import java.util.Objects;

/**
 * 穿山甲Banner广告
 */
public class CSJBannerAd extends Activity {
    // banner广告
    private static TTNativeExpressAd mBannerAd;
    // 广告容器
    private static RelativeLayout mBannerView;

    private static final String TAG = "BannerAd";
    private static Activity mActivity;

    private static Activity bActivity;
    private static TTAdNative ttAdNative;

    /**
     * bid is the banner code id. The container and activity are kept in static fields because the
     * asynchronous callbacks below read them after init has returned.
     */
    public static void init(Activity a, String bid, RelativeLayout mBannerView) {
        CSJBannerAd.mBannerView = mBannerView;
        CSJBannerAd.mActivity = a;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(a);
        // Both sizes pass through UIUtils.dp2px with the activity, and the 300 by 75 pair keeps a
        // 4:1 width-to-height ratio.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bid)
                .setImageAcceptedSize(UIUtils.dp2px(a, 300),UIUtils.dp2px(a, 75))
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .build();

        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "穿山甲banner加载失败,Code:" + code+", "+message);
                // 加载优量汇
                if(!Objects.equals(DataConfig.getGdt_banner_id(), "")){
                    GDTBannerAd.init(mActivity,CSJBannerAd.mBannerView);
                }
                    
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as no fill: nothing is shown and no fallback is
                // tried.
                if (ads == null || ads.size() <= 0) {
                    Log.i(TAG, "穿山甲banner加载成功，但没有广告数据返回");
                    return;
                }
                Log.i(TAG, "穿山甲banner加载成功");
                // Only the first ad is used, and any further ads in the list are dropped.
                mBannerAd = ads.get(0);
                showBannerAd();
            }
        });
    }

    private static void showBannerAd() {
        if (mBannerAd != null) {
            //设置广告互动监听回调
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                }
            });
            //（可选）在合适的时机弹出 Dislike 弹窗
            mBannerAd.setDislikeCallback(bActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                }

                @Override
                public void onCancel() {
                }
            });

            //在banner中显示广告
            mBannerAd.render();
            View adView = mBannerAd.getExpressAdView();
            Log.d(TAG, String.valueOf(adView));//这是一个view对象
            // Clearing the container before adding means it holds only the newest banner,
            // replacing any earlier one instead of stacking them.
            if (adView != null && mBannerView != null) {
                mBannerView.removeAllViews();
                mBannerView.addView(adView);
            }
        } else {
            Log.d(TAG, "穿山甲banner，请先加载广告或等待广告加载完毕后再展示广告");
        }
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bActivity = this;
    }
}
