/*
 * Carries one homework task due today. It records the company, course, timetable, resource and
 * class the task belongs to, the user's score and status, and the work's begin, end and range
 * strings. Each field has its own setter and getter, with no checks across fields. String getters
 * return an empty string for a null field without storing it. Int fields default to 0, so an unset
 * score or status looks the same as one set to 0.
 */
package com.syremex.base.model.enterprise;

/**
 * 今日作业
 */
public class TodayHomeWork {

    private int companyId;
    private String companyName;
    /**
     * 作业类型
     */
    private int workType;
    private int courseId;
    private String courseImgUrl;
    private int courseTimetableId;
    private int resourceId;
    private String resourceTitle;
    /**
     * Score and status are plain ints. The class sets no range for them and gives no meaning to
     * particular values.
     */
    private int userWorkScore;
    private int userWorkStatus;
    /**
     * Begin and end times are kept as unparsed strings, so callers must compare or order them
     * themselves. The getters return empty strings when either one is missing.
     */
    private String workBeginTime;
    private String workEndTime;
    private int workModelId;
    /**
     * 作业时间范围
     */
    private String workTimeRange;
    /**
     * As an int, this reads as 0 when it was never set.
     */
    private int classesId;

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
        return companyName == null ? "" : companyName;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getWorkType() {
        return workType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setUserWorkScore(int userWorkScore) {
        this.userWorkScore = userWorkScore;
    }

    public void setUserWorkStatus(int userWorkStatus) {
        this.userWorkStatus = userWorkStatus;
    }

    public void setWorkBeginTime(String workBeginTime) {
        this.workBeginTime = workBeginTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkModelId(int workModelId) {
        this.workModelId = workModelId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    public int getUserWorkScore() {
        return userWorkScore;
    }

    public int getUserWorkStatus() {
        return userWorkStatus;
    }

    public String getWorkBeginTime() {
        return workBeginTime == null ? "" : workBeginTime;
    }

    public String getWorkEndTime() {
        return workEndTime == null ? "" : workEndTime;
    }

    public int getWorkModelId() {
        return workModelId;
    }

    public void setWorkTimeRange(String workTimeRange) {
        this.workTimeRange = workTimeRange;
    }

    public String getWorkTimeRange() {
        return workTimeRange == null ? "" : workTimeRange;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public int getClassesId() {
        return classesId;
    }
}
