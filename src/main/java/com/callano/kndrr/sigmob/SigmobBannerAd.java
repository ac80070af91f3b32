/*
 * Creates a WindMill banner view, loads it for the banner placement from DataConfig, and puts it
 * into the caller's RelativeLayout once the SDK reports a load that is ready. initBanner is the
 * only entry point. Each call replaces the static bannerView and sends a new request, while the
 * listener bound in that call keeps its own view and container. A user id and an order number go
 * into the request options only when DataConfig holds non-empty values for them.
 */
package com.callano.kndrr.sigmob;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.callano.kndrr.config.DataConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class SigmobBannerAd extends Activity {

    /**
     * Holds the view from the latest initBanner call; views made by earlier calls can no longer be
     * reached through it.
     */
    private static WMBannerView bannerView;

    public static void initBanner(Activity mActivity, RelativeLayout container) {
        bannerView = new WMBannerView(mActivity);
        // The listener below captures this local copy, so a later initBanner that reassigns
        // bannerView cannot send this callback to a different view.
        WMBannerView view = bannerView;
        bannerView.setAutoAnimation(true);
        bannerView.setAdListener(new WMBannerAdListener() {
            @Override
            public void onAdLoadSuccess(String placementId) {
                // Checks and adds the view this listener was made for, even if initBanner has
                // since replaced the static field.
                if (view != null && view.isReady()) {
                    Log.e("GroMore", "llllll" + view);
                    if (container != null) {
                        // Emptying the container first keeps exactly one banner in it, so a
                        // repeated load success replaces the view instead of stacking another one.
                        container.removeAllViews();
                        container.addView(view);
                    }
                }


            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {
            }

            @Override
            public void onAdAutoRefreshFail(WindMillError error, String placementId) {

            }

            @Override
            
            public void onAdLoadError(WindMillError error, String placementId) {
                Log.e("GroMore", "Callback --> BannerAd onError: 就是报错了" + ",Code:" + error.getErrorCode() + ", 报错信息：" + error.getMessage());

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {

            }

            @Override
            public void onAdShown(AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }
        });


        Map<String, Object> mOptions = new HashMap<>();
        // Stays empty when DataConfig has no UID; the empty string is then passed as the request's
        // user id and the options carry no user_id key.
        String user_id = "";
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            user_id = DataConfig.getUID();
            mOptions.put("user_id", user_id);
        }

        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            mOptions.put("order_no", DataConfig.getOderNo());
        }
        WMBannerAdRequest request = new WMBannerAdRequest(DataConfig.getSigmob_banner_ad_id(),
                user_id, mOptions);
        if (bannerView != null) {
            bannerView.loadAd(request);
        }


    }


}
