/*
 * Holds one of today's course items: ids for the course, timetable and goods, titles, work flags,
 * a progress value, a live status, a begin time and a cover address. All are stored as given
 * through getters and setters.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class TodayCourseModel implements Serializable {

    private int userWorkStatus;
    /**
     * The boolean fields isTodayWork and isHasWork keep the is prefix in their names, so their
     * accessors read isIsTodayWork and isIsHasWork. Bean introspection strips one is and maps them
     * back to properties named isTodayWork and isHasWork.
     */
    private boolean isTodayWork;
    /**
     * The id fields default to 0, which reads the same as an explicit 0.
     */
    private int courseId;
    private int courseTimetableId;
    private int goodsId;
    private String courseTitle;
    private String resourceTitle;
    private boolean isHasWork;
    private int resourceType;
    /**
     * progress is a plain int with no range check, so values below 0 or above any upper bound are
     * stored unchanged.
     */
    private int progress;
    private int liveStatus;
    /**
     * The begin time is a string kept as received; nothing here parses it.
     */
    private String courseBeginTime;
    private String courseImgUrl;

    public int getUserWorkStatus() {
        return userWorkStatus;
    }

    public void setUserWorkStatus(int userWorkStatus) {
        this.userWorkStatus = userWorkStatus;
    }

    public boolean isIsTodayWork() {
        return isTodayWork;
    }

    public void setIsTodayWork(boolean isTodayWork) {
        this.isTodayWork = isTodayWork;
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

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public boolean isIsHasWork() {
        return isHasWork;
    }

    public void setIsHasWork(boolean isHasWork) {
        this.isHasWork = isHasWork;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getCourseBeginTime() {
        return courseBeginTime;
    }

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

}
