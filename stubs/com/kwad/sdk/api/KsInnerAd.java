// Stand-in for the Kuaishou ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.kwad.sdk.api;

public interface KsInnerAd {
    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd ksInnerAd);

        void onAdClicked(KsInnerAd ksInnerAd);
    }
}
