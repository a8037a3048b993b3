/*
 * Holds three int fields and two text fields with plain setters and getters.
 */
package com.syremex.base.model.course;

public class LearnCourse {
    private int skuId;
    private int courseType;
    private int courseId;
    private String skuName;
    private String skuImgUrl;

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getCourseId() {
        return courseId;
    }

    /**
     * Both String getters return "" for a null field via a ternary and leave the field unchanged,
     * unlike the write-back getters in HwAddScoreModel.
     */
    public String getSkuName() {
        return skuName==null?"":skuName;
    }

    public String getSkuImgUrl() {
        return skuImgUrl==null?"":skuImgUrl;
    }
}
