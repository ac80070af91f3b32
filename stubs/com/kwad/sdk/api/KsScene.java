// Stand-in for the Kuaishou ad SDK (not rebuilt here): loads answer on the main thread with one placeholder ad.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final Map<String, String> rewardExtraData;

    private KsScene(long posId, Map<String, String> rewardExtraData) {
        this.posId = posId;
        this.rewardExtraData = rewardExtraData;
    }

    public static class Builder {
        private final long posId;
        private Map<String, String> rewardExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            rewardExtraData = extraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(posId, rewardExtraData);
        }
    }
}
