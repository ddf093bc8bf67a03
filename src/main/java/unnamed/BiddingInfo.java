/*
 * Carries the values an ad is bid with: its position id, source type, eCPM, priority and cache
 * time, each set and read through accessors.
 */
package unnamed;

/**
 * What a worker bids with: the position, source, eCPM, priority and cache time of a cached ad.
 */
public class BiddingInfo {
    /**
     * Until set, the strings are null and the numbers are zero.
     */
    private String positionId;
    private String sourceType;
    private double ecpm;
    private int priority;
    private long cacheTime;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }
}
