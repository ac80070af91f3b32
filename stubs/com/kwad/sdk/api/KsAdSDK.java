// Stand-in for the Kuaishou ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
