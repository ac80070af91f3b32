// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a native load request; only the placement id is used, one ad fills.
package com.windmill.sdk.natives;

import java.util.Map;

public class WMNativeAdRequest {
    final String placementId;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
