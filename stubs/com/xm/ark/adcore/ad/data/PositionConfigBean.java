package com.xm.ark.adcore.ad.data;

/**
 * Stand-in for the ad SDK's (com.xm.ark) config of an ad position, as the ad server sends it, not the real SDK.
 */
public class PositionConfigBean {
    public boolean cacheEmptyAutoPush;
    public boolean cacheNotEmptyAutoBidding;

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }
}
