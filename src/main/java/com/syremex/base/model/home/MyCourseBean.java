/*
 * Carries a course for a list of courses: company, course, resource and goods ids, titles, image
 * URLs, progress, flags and two resource totals. Values go in through setters and come out through
 * getters. String getters hand back "" in place of null and leave the field null. Three setters
 * (course status and the two resource totals) return this so they can be chained, e.g.
 * bean.setCourseStatus(1).setResourceStudyTotal(3); the others return void and cannot take part in
 * such a chain.
 */
package com.syremex.base.model.home;

public class MyCourseBean {
    /**
     * Kept as an int rather than a boolean; no range is checked, so any int that is set is
     * returned unchanged.
     */
    private int vipCourseFlag;
    /**
     * False until setHasNew is called, and read back through isHasNew, the boolean-style accessor.
     */
    private boolean hasNew;

    private int companyId;
    private String companyName;
    private String courseCoverUrl;
    private int courseId;
    private String courseImgUrl;
    private String courseTitle;
    /**
     * An int flag, not a boolean, read through getIsHasPlayRecord; it reads as 0 until set.
     */
    private int isHasPlayRecord;
    private String courseSubtitle;
    private int progress;
    private int courseTimetableId;
    private int resourceId;
    private int activityType;
    private String resourceTitle;
    private int goodsId;
    private int courseStatus;
    /**
     * resourceUnlockTotal and resourceStudyTotal are stored independently, and nothing here keeps
     * one above or below the other.
     */
    private int resourceUnlockTotal;
    private int resourceStudyTotal;


    public int getCourseStatus() {
        return courseStatus;
    }

    /**
     * Returns the same instance, so it can start a chain with the two total setters above.
     */
    public MyCourseBean setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
        return this;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    public MyCourseBean setResourceUnlockTotal(int resourceUnlockTotal) {
        this.resourceUnlockTotal = resourceUnlockTotal;
        return this;
    }

    public int getResourceStudyTotal() {
        return resourceStudyTotal;
    }

    public MyCourseBean setResourceStudyTotal(int resourceStudyTotal) {
        this.resourceStudyTotal = resourceStudyTotal;
        return this;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        // A null field reads as "", so a caller can print or compare the name directly; the field
        // itself is not rewritten.
        return companyName == null ? "" : companyName;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public String getCourseSubtitle() {
        return courseSubtitle == null ? "" : courseSubtitle;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl == null ? "" : courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public int getIsHasPlayRecord() {
        return isHasPlayRecord;
    }

    public void setIsHasPlayRecord(int isHasPlayRecord) {
        this.isHasPlayRecord = isHasPlayRecord;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getVipCourseFlag() {
        return vipCourseFlag;
    }

    public void setVipCourseFlag(int vipCourseFlag) {
        this.vipCourseFlag = vipCourseFlag;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
