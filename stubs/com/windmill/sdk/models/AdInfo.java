// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): what a filled ad reports about itself.
package com.windmill.sdk.models;

public class AdInfo {
    private final String eCPM;
    private final String networkName;
    private final int adType;

    public AdInfo(String eCPM, String networkName, int adType) {
        this.eCPM = eCPM;
        this.networkName = networkName;
        this.adType = adType;
    }

    public String geteCPM() {
        return eCPM;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getAdType() {
        return adType;
    }
}
