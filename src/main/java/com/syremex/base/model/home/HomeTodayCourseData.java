/*
 * Holds one entry of today's course schedule: a course, timetable, goods and resource ids, the
 * resource's title, subtitle, cover and type, a begin time, a live status, a play count and a
 * floor style. Getters replace null strings with "" and store that, so later reads and
 * serialization also see the empty string. The floor style is corrected to at least 1 on read.
 */
package com.syremex.base.model.home;

public class HomeTodayCourseData {

    private String courseBeginTime;

    public int getFloorStyle() {
        // Clamps and stores any value below 1, so 0, the default when never set, or -3 both become
        // 1, while 4 is returned unchanged.
        if (floorStyle < 1) {
            floorStyle = 1;
        }
        return floorStyle;
    }

    public void setFloorStyle(int floorStyle) {
        this.floorStyle = floorStyle;
    }

    private int floorStyle;
    public String getCourseBeginTime() {
        if (courseBeginTime == null) {
            courseBeginTime = "";
        }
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

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Kept as text here, unlike the int status in HomeLiveData, so callers compare strings; an
     * unset value reads as "".
     */
    public String getLiveStatus() {
        if (liveStatus == null) {
            liveStatus = "";
        }
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public String getResourceCoverUrl() {
        if (resourceCoverUrl == null) {
            resourceCoverUrl = "";
        }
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
        if (resourceSubtitle == null) {
            resourceSubtitle = "";
        }
        return resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public String getResourceTitle() {
        if (resourceTitle == null) {
            resourceTitle = "";
        }
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    private int courseId;
    private int courseTimetableId;
    private int goodsId;
    private String liveStatus;
    private int playTimes;
    private String resourceCoverUrl;
    private int resourceId;
    private String resourceSubtitle;
    private String resourceTitle;
    /**
     * Stays 0 when not set; no mapping of its values is done in this class.
     */
    private int resourceType;
}
