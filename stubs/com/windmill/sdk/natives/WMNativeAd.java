// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a native ad loader that fills one placeholder ad.
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.WMStub;
import com.windmill.sdk.WindMillError;

import java.util.List;

public class WMNativeAd {
    private final Context context;
    private final String placementId;
    private List<WMNativeAdData> adList;

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.placementId = request.placementId;
    }

    public void loadAd(NativeAdLoadListener listener) {
        WMStub.post(() -> {
            if (WMStub.isEmpty(placementId)) {
                listener.onError(WMStub.noPlacement(), placementId);
                return;
            }
            // Always exactly one non-express ad, whatever count the request asked for, unlike the
            // real SDK.
            adList = List.of(new WMNativeAdData(context, "Ad", "Placeholder ad"));
            listener.onFeedAdLoad(placementId);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return adList;
    }
}
