/*
 * Plain data holder for one live search result: timetable, live and resource ids, image URL, title
 * and play count, each read and written directly with no checks. Its fields match a subset of
 * LiveListModel under the same names, but the two classes share no code, so a change to one is not
 * reflected in the other.
 */
package com.syremex.base.model.home;

public class LiveSearchModel {
    private int courseTimetableId;
    private int liveId;
    private String liveImgUrl;
    private String liveTitle;
    /**
     * Stored as given, with no bounds; a negative count is accepted.
     */
    private int playTimes;
    private int resourceId;

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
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

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
