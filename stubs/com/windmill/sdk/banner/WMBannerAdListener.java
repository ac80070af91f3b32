// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): banner callbacks.
package com.windmill.sdk.banner;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMBannerAdListener {
    void onAdLoadSuccess(String placementId);

    void onAdAutoRefreshed(AdInfo adInfo);

    void onAdAutoRefreshFail(WindMillError error, String placementId);

    void onAdLoadError(WindMillError error, String placementId);

    void onAdClosed(AdInfo adInfo);

    void onAdShown(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);
}
