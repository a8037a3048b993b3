/*
 * Holds one course list entry: titles, a cover URL, a begin time string, a course id, an int
 * courseWay code, an unlock counter, a price, and the same cultural and jump fields as
 * ArticleListModel. Every accessor stores or returns the value unchanged, so no field is computed
 * or checked from another.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class CourseListModel implements Serializable {

    /**
     * Kept as an unparsed string, so any ordering or comparison by time is left to the caller.
     */
    private String beginTime;
    private String courseTitle;
    private String courseSubtitle;
    private String coverUrl;
    private int courseId;
    /**
     * Int code whose allowed values are not defined in this class, so any int is stored.
     */
    private int courseWay;
    private int resourceUnlockTotal;
    /**
     * Plain int with no currency or unit fixed here. Since 0 is both the default and a storable
     * price, an unset price cannot be told apart from a price of 0.
     */
    private int salePrice;
    private String culturalName;
    private String culturalDesc;
    private String jumpUrl;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseWay() {
        return courseWay;
    }

    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    public void setResourceUnlockTotal(int resourceUnlockTotal) {
        this.resourceUnlockTotal = resourceUnlockTotal;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getCulturalName() {
        return culturalName;
    }

    public void setCulturalName(String culturalName) {
        this.culturalName = culturalName;
    }

    public String getCulturalDesc() {
        return culturalDesc;
    }

    public void setCulturalDesc(String culturalDesc) {
        this.culturalDesc = culturalDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
