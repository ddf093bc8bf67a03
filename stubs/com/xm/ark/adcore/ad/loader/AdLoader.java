package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.StatisticsAdBean;
import com.xm.ark.adcore.ad.source.AdSource;

/**
 * Stand-in for the ad SDK's (com.xm.ark) loaded ad, not the real SDK: a blank ad of one position.
 */
public class AdLoader {
    private final String positionId;
    private final AdSource source;
    private final double ecpm;
    private final StatisticsAdBean statisticsAdBean;
    private final long cacheTime;
    private final boolean cache;
    private boolean vadPosIdRequest;
    private boolean hasTransferShow;
    private int cacheQuoteCount;

    public AdLoader(String positionId, AdSource source, double ecpm, int priority, long cacheTime, boolean cache) {
        this.positionId = positionId;
        this.source = source;
        this.ecpm = ecpm;
        this.statisticsAdBean = new StatisticsAdBean(priority);
        this.cacheTime = cacheTime;
        this.cache = cache;
    }

    /** Marks the ad as loaded for the workers of one placement together. */
    public void setVADPosIdRequest() {
        vadPosIdRequest = true;
    }

    public boolean isVADPosIdRequest() {
        return vadPosIdRequest;
    }

    /** Counts one more worker that was handed this ad. */
    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    /** Marks the ad as shown. */
    public void setHasTransferShow() {
        hasTransferShow = true;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    /** Whether the ad was preloaded into a cache. */
    public boolean isCache() {
        return cache;
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public long getCacheTime() {
        return cacheTime;
    }
}
