// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): a load request; only the placement id is used.
package com.windmill.sdk.reward;

import java.util.Map;

public class WMRewardAdRequest {
    final String placementId;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
