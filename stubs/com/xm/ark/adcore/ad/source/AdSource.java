package com.xm.ark.adcore.ad.source;

import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * Stand-in for the ad SDK's (com.xm.ark) ad source (an ad network), not the real SDK.
 */
public abstract class AdSource {

    public abstract void init(Context context, SceneAdParams sceneAdParams);

    public abstract String getSourceType();

    public abstract boolean isReady();

    public abstract boolean isVideoAd(int slotPosType);

    public abstract boolean canCache(int slotPosType);
}
