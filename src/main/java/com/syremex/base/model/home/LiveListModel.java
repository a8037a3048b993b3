/*
 * Plain data holder for one live-session list entry: course, timetable, live and resource ids,
 * title and subtitle, three image URLs, status and counters, subscription state and visibility
 * settings. Every accessor reads or writes its field directly, with no checks, defaults or derived
 * values, so unset strings come back null, numbers 0 and the subscription flag false. Related
 * fields such as the status flag and total, or the visibility code and its config string, are set
 * separately and nothing here keeps them in step.
 */
package com.syremex.base.model.home;

public class LiveListModel {
    /**
     * Kept as a string; nothing here parses it or compares it with currentTimeStamp.
     */
    private String courseBeginTime;
    private int courseId;
    private int courseTimetableId;
    /**
     * The only long field, so it can hold millisecond-scale epoch values past the int range; it is
     * stored as given with no conversion.
     */
    private long currentTimeStamp;
    private int liveId;
    /**
     * liveImgUrl, livePcImgUrl and liveWideImgUrl are independent; a null in one is not filled
     * from another.
     */
    private String liveImgUrl;
    private String livePcImgUrl;
    /**
     * An int code stored as given; the class assigns no meaning to any value.
     */
    private int liveStatus;
    private String liveTitle;
    private String liveWideImgUrl;
    private String meetingNo;
    private int playTimes;
    private String resourceCoverUrl;
    private int resourceId;
    private String resourceSubtitle;
    /**
     * A boolean whose getter is isSubscribeStatus, following the JavaBeans boolean naming, so
     * tools looking for getSubscribeStatus will not find it.
     */
    private boolean subscribeStatus;
    /**
     * Not tied to subscribeStatus; changing the flag leaves this total unchanged.
     */
    private int subscribeTotal;
    /**
     * An int rather than a boolean, so any value is accepted, not just 0 or 1.
     */
    private int topFlag;
    private int visibleRange;
    /**
     * Raw string kept next to visibleRange; it is neither parsed nor checked against that code
     * here.
     */
    private String visibleRangeConfig;

    public String getCourseBeginTime() {
        return courseBeginTime;
    }

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getLiveImgUrl() {
        return liveImgUrl;
    }

    public void setLiveImgUrl(String liveImgUrl) {
        this.liveImgUrl = liveImgUrl;
    }

    public String getLivePcImgUrl() {
        return livePcImgUrl;
    }

    public void setLivePcImgUrl(String livePcImgUrl) {
        this.livePcImgUrl = livePcImgUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveWideImgUrl() {
        return liveWideImgUrl;
    }

    public void setLiveWideImgUrl(String liveWideImgUrl) {
        this.liveWideImgUrl = liveWideImgUrl;
    }

    public String getMeetingNo() {
        return meetingNo;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceSubtitle() {
        return resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    /**
     * Returns false until set, since that is the default for an unassigned boolean field.
     */
    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public int getSubscribeTotal() {
        return subscribeTotal;
    }

    public void setSubscribeTotal(int subscribeTotal) {
        this.subscribeTotal = subscribeTotal;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public int getVisibleRange() {
        return visibleRange;
    }

    public void setVisibleRange(int visibleRange) {
        this.visibleRange = visibleRange;
    }

    public String getVisibleRangeConfig() {
        return visibleRangeConfig;
    }

    public void setVisibleRangeConfig(String visibleRangeConfig) {
        this.visibleRangeConfig = visibleRangeConfig;
    }
}
