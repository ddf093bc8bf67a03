package com.xm.ark.base.common.ad;

/**
 * Stand-in for the ad SDK's (com.xm.ark) ad request, not the real SDK: the ad position to load.
 */
public class SceneAdRequest {
    private final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
