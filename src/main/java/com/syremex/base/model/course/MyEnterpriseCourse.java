/*
 * Describes one enterprise course on a timetable: the timetable, company, goods, course and
 * resource ids, the company name, course title, image and cover URLs, the resource title, a
 * progress number and a play-record flag. Every int is zero until set. Each String getter returns
 * an empty string for null without changing the field. The class is Serializable so an instance
 * can be passed as a serialized object.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class MyEnterpriseCourse implements Serializable {

    private int courseTimetableId;
    private int companyId;
    private String companyName;
    private int goodsId;
    private int courseId;
    private String courseTitle;
    private String courseImgUrl;
    private String courseCoverUrl;
    private int resourceId;
    private String resourceTitle;
    /**
     * Stored and returned unchanged; no range is enforced here.
     */
    private int progress;
    /**
     * Kept as an int rather than a boolean; the code here attaches no meaning to particular
     * values.
     */
    private int isHasPlayRecord;//是否有播放记录

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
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

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsHasPlayRecord(int isHasPlayRecord) {
        this.isHasPlayRecord = isHasPlayRecord;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    /**
     * Cover and image URLs are separate fields with separate setters. Either getter returns an
     * empty string when its field was never set, so a caller choosing between them can test
     * isEmpty.
     */
    public String getCourseCoverUrl() {
        return courseCoverUrl == null ? "" : courseCoverUrl;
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

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getIsHasPlayRecord() {
        return isHasPlayRecord;
    }

    public int getProgress() {
        return progress;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }


}
