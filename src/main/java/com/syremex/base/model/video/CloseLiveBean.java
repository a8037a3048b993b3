/*
 * Holds the summary figures of a finished live session as plain mutable fields. Each String getter
 * writes "" back into its field the first time it finds null, so once read the field stays
 * non-null for later reads. The int counters are returned as stored and are 0 when never set.
 */
package com.syremex.base.model.video;

public class CloseLiveBean {

    /**
     * beginTime :
     * endTime :
     * likeTotal : 0
     * liveDuration : 0
     * liveTimeQuantum :
     * playUserTotal : 0
     * shareTotal : 0
     */

    private String beginTime;
    /**
     * These three String fields start as null and are normalized to "" only by their getters; the
     * setters accept null and can make a later getter store "" again.
     */
    private String liveTimeQuantum;
    private String endTime;
    private int likeTotal;
    private int liveDuration;
    private int playUserTotal;
    private int shareTotal;

    public String getLiveTimeQuantum() {
        return liveTimeQuantum == null ? liveTimeQuantum = "" : liveTimeQuantum;
    }

    public void setLiveTimeQuantum(String liveTimeQuantum) {
        this.liveTimeQuantum = liveTimeQuantum;
    }

    public String getBeginTime() {
        return beginTime == null ? beginTime = "" : beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime == null ? endTime = "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }

    public int getPlayUserTotal() {
        return playUserTotal;
    }

    public void setPlayUserTotal(int playUserTotal) {
        this.playUserTotal = playUserTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }
}
