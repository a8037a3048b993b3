/*
 * Describes one course for listing: string id, title, description and tag, an enrollment count,
 * and current and original prices, each behind a plain getter and setter with no checks.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class CourseItemModel implements Serializable {

    /**
     * A String here, unlike the int courseId of ClassHistoryNoticeRecord, so the two cannot be
     * compared without conversion.
     */
    private String courseId;
    private String courseTitle;
    private String courseDesc;
    private String courseTag;
    private int enrollCount;
    /**
     * Prices are binary doubles, so a value such as 0.1 is stored approximately; nothing here
     * rounds the prices or compares the two.
     */
    private double currentPrice;
    private double originalPrice;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public int getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(int enrollCount) {
        this.enrollCount = enrollCount;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

}
