/*
 * Bundles a course's id, image URL, subtitle and title with a goods id and an integer sale price.
 * String getters return "" for null without changing the field, and the ints default to 0.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class FreeCourse implements Serializable {

    private int courseId;
    private String courseImgUrl;
    private String courseSubtitle;
    private String courseTitle;
    private int goodsId;
    /**
     * salePrice is an int, and this class applies no scaling or rounding to it; it is stored and
     * returned exactly as set.
     */
    private int salePrice;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public String getCourseSubtitle() {
        return courseSubtitle == null ? "" : courseSubtitle;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getSalePrice() {
        return salePrice;
    }
}
