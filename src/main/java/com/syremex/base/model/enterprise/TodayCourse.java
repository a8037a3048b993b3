/*
 * Describes a course scheduled for today by combining company fields, course ids and one
 * resource's id and title. The class only stores and returns values. Each string getter turns null
 * into an empty string without changing the field, and int ids default to 0 when they are not set.
 */
package com.syremex.base.model.enterprise;

/**
 * 企业
 * 今日学习课程
 */
public class TodayCourse {


    /**
     * courseImgUrl : xxxxx
     * companyId : 1
     * companyName : 企业名称
     * courseCoverUrl : null
     * courseId : 1
     * courseTimetableId : 1
     * resourceId : 1
     * resourceTitle : 课时名称
     */

    private String courseImgUrl;
    private int companyId;
    private String companyName;
    /**
     * The sample above shows this value as null, and the getter then returns an empty string.
     * Callers checking for a missing cover should therefore test isEmpty(), not null.
     */
    private String courseCoverUrl;
    private int courseId;
    /**
     * The timetable id sits beside courseId and resourceId as a separate int, and nothing here
     * checks that the three agree.
     */
    private int courseTimetableId;
    private int resourceId;
    private String resourceTitle;

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null? "" : courseImgUrl;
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
        return companyName == null? "" : companyName;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl == null? "" : courseCoverUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public int getCourseId() {
        return courseId;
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
}
