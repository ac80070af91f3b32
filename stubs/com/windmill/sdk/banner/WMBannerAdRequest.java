// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a load request; only the placement id is used.
package com.windmill.sdk.banner;

import java.util.Map;

public class WMBannerAdRequest {
    final String placementId;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
