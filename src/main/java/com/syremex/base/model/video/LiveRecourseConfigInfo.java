/*
 * Holds the configuration of a live room and derives from it whether the room can be previewed or
 * started and whether it runs as a standalone phone live. The class is Serializable. Its String
 * getters replace null with "" and store it, and the start check relies on this to read the push
 * URL length without its own null test.
 */
package com.syremex.base.model.video;

import java.io.Serializable;

public class LiveRecourseConfigInfo implements Serializable {

    /**
     * anchorId : 0
     * courseTimetableId : 0
     * liveImgUrl :
     * livePushUrl :
     * liveStatus : 0
     * liveTitle :
     * resourceSubtitle :
     * phoneLiveType 0   关闭 1 开启, 适用于手机直播间不同状态控制
     */

    private String liveImgUrl;
    private String livePushUrl;
    private String liveTitle;
    private String resourceSubtitle;
    private int phoneLiveType;
    private int anchorId;
    private int courseTimetableId;
    private int liveStatus;

    public int getPhoneLiveType() {
        return phoneLiveType;
    }

    public void setPhoneLiveType(int phoneLiveType) {
        this.phoneLiveType = phoneLiveType;
    }

    /**
     * Any phoneLiveType other than exactly 1, including the default 0, yields false.
     */
    public boolean isAloneLive() {
        return phoneLiveType==1;
    }

    /**
     * Only the anchor id matters here; e.g. anchorId 7 with an empty push URL can still preview,
     * while the default anchorId 0 cannot.
     */
    public boolean canPreview() {
        return anchorId > 0;
    }

    public boolean canBeginlive() {
        // This needs both a positive anchorId and a non-empty push URL. Going through
        // getLivePushUrl makes a null URL count as empty instead of throwing, so anchorId 7 with a
        // null URL gives false.
        return anchorId > 0 && getLivePushUrl().length() > 0;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public String getLiveImgUrl() {
        return liveImgUrl == null ? liveImgUrl = "" : liveImgUrl;
    }

    public void setLiveImgUrl(String liveImgUrl) {
        this.liveImgUrl = liveImgUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl == null ? livePushUrl = "" : livePushUrl;
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle == null ? liveTitle = "" : liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getResourceSubtitle() {
        return resourceSubtitle == null ? resourceSubtitle = "" : resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }
}
