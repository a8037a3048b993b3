/*
 * Serializable course summary made of ids, int codes and display strings. Every String getter
 * returns an empty string when its field is null and leaves the field itself unchanged. Each code
 * field and its text field, such as courseStatus and courseStatusStr, is set on its own, with
 * nothing keeping the pair consistent. Setters store values without checks.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class CourseHome implements Serializable {
    private String beginTime;
    private int courseCoverType;
    private String courseImgUrl;
    private int goodsId;
    private int isTogetherCourse;
    /**
     * Raw int code, 0 until set.
     */
    private int chargeType;
    private String courseCode;
    /**
     * Set separately from courseType; the class does not relate the two.
     */
    private int typeOfCourse;
    private int id;
    private int courseId;
    private int isClassicsCourse;
    private String courseTitle;
    private String courseSubtitle;
    private String courseCoverUrl;
    private int courseType;
    /**
     * Not derived from courseType. It holds only what setCourseTypeStr was given, or an empty
     * string when that was null.
     */
    private String courseTypeStr;
    private int studyUserTotal;
    private int companyId;
    private int courseStatus;
    /**
     * Not derived from courseStatus, so setting one of the pair does not update the other.
     */
    private String courseStatusStr;

    public void setIsTogetherCourse(int isTogetherCourse) {
        this.isTogetherCourse = isTogetherCourse;
    }

    public int getIsTogetherCourse() {
        return isTogetherCourse;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public int getChargeType() {
        return chargeType;
    }


    public void setCourseCoverType(int courseCoverType) {
        this.courseCoverType = courseCoverType;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getCourseCode() {
        // Returns an empty string for null without writing it into the field, so the object does
        // not change when read.
        return courseCode == null ? "" : courseCode;
    }

    public int getCourseCoverType() {
        return courseCoverType;
    }

    public void setTypeOfCourse(int typeOfCourse) {
        this.typeOfCourse = typeOfCourse;
    }

    public int getTypeOfCourse() {
        return typeOfCourse;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCourseStatusStr(String courseStatusStr) {
        this.courseStatusStr = courseStatusStr;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeStr(String courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsClassicsCourse(int isClassicsCourse) {
        this.isClassicsCourse = isClassicsCourse;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl == null ? "" : courseCoverUrl;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public String getCourseStatusStr() {
        // Same null handling as the other String getters. It returns whatever text was last set,
        // even if courseStatus has changed since.
        return courseStatusStr == null ? "" : courseStatusStr;
    }

    public String getCourseSubtitle() {
        return courseSubtitle == null ? "" : courseSubtitle;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCourseTypeStr() {
        return courseTypeStr == null ? "" : courseTypeStr;
    }

    public int getId() {
        return id;
    }

    public int getIsClassicsCourse() {
        // Raw int flag, 0 when never set.
        return isClassicsCourse;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }
}
