/*
 * Loads one native (feed) ad for the placement in DataConfig and shows the first item returned
 * inside a caller-supplied RelativeLayout. initFeed stores the layout and activity in static
 * fields, requests the ad, and on load success saves the returned list and calls showFeedAd.
 * showFeedAd attaches dislike and video listeners through bindListener, then either shows the
 * SDK's express view or wraps the data in a WMNativeAdContainer drawn by NativeAdDemoRender. A
 * dislike selection calls GetOver, which empties the layout, so initFeed must run before any of
 * the other methods.
 */
package com.callano.kndrr.sigmob;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callano.kndrr.common.NativeAdDemoRender;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.config.UIUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SigmobFeedAd extends Activity {

    /**
     * Target layout set by initFeed and shared by showFeedAd and GetOver.
     */
    private static RelativeLayout mFeedView;
    private static WMNativeAd nativeAd;
    /**
     * Only index 0 of this list is ever displayed.
     */
    private static List<WMNativeAdData> nativeAdDataList;
    private static Activity fActivity;
    private static ViewGroup adContainer;

    public static void GetOver() {
        // Clears the entire layout, which removes the ad together with anything else placed there.
        mFeedView.removeAllViews();
    }

    private static void bindListener(WMNativeAdData nativeAdData) {
        // The dislike dialog is tied to fActivity, so initFeed must already have stored it before
        // showFeedAd reaches this point.
        nativeAdData.setDislikeInteractionCallback(
                fActivity,
                new WMNativeAdData.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                        Log.e("GroMore", "选择框出现了");
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {

                        Log.e("GroMore", "选择了" + position + ",信息：" + value + "，其实是：" + enforce);
                        // Choosing any dislike reason removes the ad from view, while cancelling
                        // leaves it on screen.
                        GetOver();
                    }

                    @Override
                    public void onCancel() {

                        Log.e("GroMore", "用户点击了取消");
                    }
                }
        );

        // The video callbacks only write to the log and change no state.
        nativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
            @Override
            public void onVideoError(WindMillError error) {

                Log.e("GroMore", "错误：" + error.getErrorCode() + "，错误信息：" + error.getMessage());
            }

            @Override
            public void onVideoLoad() {

                Log.e("GroMore", "加载成功");
            }

            @Override
            public void onVideoStart() {

                Log.e("GroMore", "播放开始");
            }

            @Override
            public void onVideoPause() {

                Log.e("GroMore", "播放暂停");
            }

            @Override
            public void onVideoResume() {
            }

            @Override
            public void onVideoCompleted() {

                Log.e("GroMore", "播放完成");
            }
        });
    }

    public static void initFeed(Activity mActivity, RelativeLayout mFeedView) {
        Map<String, Object> mOptions = new HashMap<>();
        SigmobFeedAd.mFeedView = mFeedView;
        SigmobFeedAd.fActivity = mActivity;

        // The requested width is 300 dp converted to pixels for the device's screen density, and a
        // height of 0 is sent with it.
        mOptions.put("ad_key_width", UIUtils.dp2px(mActivity, 300.0F));
        mOptions.put("ad_key_height", 0);
        // The UID is passed exactly as DataConfig returns it, whereas the other ad classes in this
        // package substitute an empty string.
        WMNativeAdRequest adRequest = new WMNativeAdRequest(DataConfig.getSigmobFeed_ad_id(), DataConfig.getUID(), 1, mOptions);
        nativeAd = new WMNativeAd(mActivity, adRequest);
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String placementId) {
                List<WMNativeAdData> mWindNativeAdDataList = nativeAd.getNativeADDataList();
                // A null or empty result leaves the earlier nativeAdDataList and the layout
                // untouched.
                if (mWindNativeAdDataList != null && mWindNativeAdDataList.size() > 0) {
                    nativeAdDataList = mWindNativeAdDataList;
                    showFeedAd();
                }
            }

            @Override
            public void onError(WindMillError error, String placementId) {
                Log.e("GroMore", "错误：" + error.getErrorCode() + "，错误信息：" + error.getMessage() + "，广告id：" + placementId);
            }
        });

    }


    public static void showFeedAd() {
        // Protects direct calls made before any load has succeeded.
        if (nativeAdDataList == null || nativeAdDataList.size() <= 0)
            return;
        WMNativeAdData wmNativeAdData = nativeAdDataList.get(0);

        bindListener(wmNativeAdData);
        // For express data, render() is called before the view is read from getExpressAdView(),
        // and that view goes straight into mFeedView.
        if (wmNativeAdData.isExpressAd()) {
            wmNativeAdData.render();
            View adView = wmNativeAdData.getExpressAdView();
            if (mFeedView != null) {
                mFeedView.removeAllViews();
                mFeedView.addView(adView);
            }


        } else {
            Log.e("GroMore", "不进行自渲染,只模板渲染");
            // For non-express data, the SDK connects the ad to this new container using
            // NativeAdDemoRender, and the container is what gets added to mFeedView.
            WMNativeAdContainer wmNativeAdContainer = new WMNativeAdContainer(fActivity);

            NativeAdDemoRender demoRender = new NativeAdDemoRender();//模板渲染
            wmNativeAdData.connectAdToView(
                    fActivity,
                    wmNativeAdContainer,
                    demoRender
            );

            if (mFeedView != null) {
                mFeedView.removeAllViews();
                mFeedView.addView(wmNativeAdContainer);
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

}
