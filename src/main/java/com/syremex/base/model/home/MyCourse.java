/*
 * Holds one course entry: ids and order number, course and resource titles, coureummary, a
 * progress value and a cover URL, each set one at a time through setters. Every String getter
 * returns "" when its field is unset or null and leaves the field unchanged; the int getters
 * return 0 until set.
 */
package com.syremex.base.model.home;

public class MyCourse {

    private int relId;
    private int orderNum;
    private String courseTitle;
    private String coureummary;
    private int progress;
    private String resCoverUrl;
    private String resTitle;

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setCoureummary(String coureummary) {
        this.coureummary = coureummary;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getCoureummary() {
        // Same null-to-empty rule as the other String getters, so a caller can use the result
        // without a null check.
        return coureummary == null ? "" : coureummary;
    }

    public int getProgress() {
        return progress;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public void setResCoverUrl(String resCoverUrl) {
        this.resCoverUrl = resCoverUrl;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public int getRelId() {
        return relId;
    }

    public String getResCoverUrl() {
        return resCoverUrl == null ? "" : resCoverUrl;
    }

    public String getResTitle() {
        return resTitle == null ? "" : resTitle;
    }
}
