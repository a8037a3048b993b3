/*
 * Holds one today-recommended course entry: floor style; course, timetable, goods and resource
 * ids; begin time and live status as text; play count; cover, title, subtitle and resource type.
 * String getters replace a null field with "" and store it. getFloorStyle raises any value below 1
 * to 1, so readers always get a non-null string and a style of at least 1. liveStatus here is a
 * String, unlike the int status in HomeLiveData.
 */
package com.syremex.audiobase.model.home;

/**
 * @description 首页的今日推荐课程
 */
public class HomeTodayCourseData {

    private int floorStyle;
    /**
     * Stored as text only; nothing in this class parses it.
     */
    private String courseBeginTime;
    private int courseId;
    private int courseTimetableId;
    private int goodsId;
    private String liveStatus;
    private int playTimes;
    private String resourceCoverUrl;
    private int resourceId;
    private String resourceSubtitle;
    private String resourceTitle;
    private int resourceType;

    /**
     * Clamps and writes back: an unset 0 or a value such as -3 becomes 1, while 1 or 5 are
     * returned unchanged; a later setFloorStyle(0) is clamped again on the next read.
     */
    public int getFloorStyle() {
        if(floorStyle<1){
            floorStyle = 1;
        }
        return floorStyle;
    }

    public void setFloorStyle(int floorStyle) {
        this.floorStyle = floorStyle;
    }

    public String getCourseBeginTime() {
        return courseBeginTime==null?(courseBeginTime=""):courseBeginTime;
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

    public String getLiveStatus() {
        return liveStatus==null?(liveStatus =""):liveStatus;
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
        return resourceCoverUrl==null?(resourceCoverUrl=""):resourceCoverUrl;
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
        return resourceSubtitle==null?(resourceSubtitle=""):resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public String getResourceTitle() {
        return resourceTitle==null?(resourceTitle=""):resourceTitle;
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
}
