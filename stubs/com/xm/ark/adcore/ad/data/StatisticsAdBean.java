package com.xm.ark.adcore.ad.data;

/**
 * Stand-in for the ad SDK's (com.xm.ark) statistics of a loaded ad, not the real SDK.
 */
public class StatisticsAdBean {
    private final int priority;

    public StatisticsAdBean(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
