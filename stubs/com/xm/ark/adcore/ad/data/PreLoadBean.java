package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's (com.xm.ark) preload config, as the ad server sends it, not the real SDK:
 * the positions to preload and how many load at once.
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList = new ArrayList<>();

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
