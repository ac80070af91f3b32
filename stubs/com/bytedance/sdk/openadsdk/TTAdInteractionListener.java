// Stand-in for the CSJ/GroMore ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int adEvent, Map map);
}
