/*
 * Holds one course entry shown in a live room's course list: ids, name, price, link, a preview
 * flag and whether it has been added. Two pairs of fields mirror each other, courseSubtitle with
 * goodsRefer and courseImgUrl with goodsCoverUrl. Each getter of a pair falls back to the other
 * field, so data that fills only one name of a pair reads the same through both getters. String
 * getters never return null: on first read they store either the fallback or an empty string into
 * the field.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

/**
 * 直播间推流课程数据
 */
public class TrtcLinkCourseItem implements Serializable {
    /**
     * 课程链接ID
     */
    private int id;
    /**
     * 课程ID
     */
    private int goodsId;
    /**
     *课程名
     */
    private String goodsName;
    /**
     *课程封面
     */
    private String courseImgUrl;
    /**
     * 课程简介
     */
    private String courseSubtitle;

    //用于显示的简介
    private String goodsRefer;

    //用于显示的封面
    private String goodsCoverUrl;

    /**
     *课程价格
     */
    private int salePrice;

    /**
     * 课程跳转链接
     */
    private String goodsLinkUrl;

    /**
     * 是否是预告
     * 1为预告
     */
    private int recommendFlag;

    /**
     * 是否已经添加
     */
    private boolean isAdded;

    /**
     * This getter writes as well as reads. When goodsRefer is null it copies courseSubtitle into
     * it. So with courseSubtitle "A", the first call returns and keeps "A", and a later
     * setCourseSubtitle("B") leaves this getter still returning "A" until setGoodsRefer is called.
     */
    public String getGoodsRefer() {
        if (goodsRefer == null) {
            goodsRefer = courseSubtitle == null ? "" : courseSubtitle;
        }
        return goodsRefer;
    }

    public void setGoodsRefer(String goodsRefer) {
        this.goodsRefer = goodsRefer;
    }

    public String getGoodsCoverUrl() {
        if (goodsCoverUrl == null) {
            goodsCoverUrl = courseImgUrl == null ? "" : courseImgUrl;
        }
        return goodsCoverUrl;
    }

    public void setGoodsCoverUrl(String goodsCoverUrl) {
        this.goodsCoverUrl = goodsCoverUrl;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsLinkUrl() {
        if (goodsLinkUrl == null) {
            goodsLinkUrl = "";
        }
        return goodsLinkUrl;
    }

    public void setGoodsLinkUrl(String goodsLinkUrl) {
        this.goodsLinkUrl = goodsLinkUrl;
    }

    /**
     * Mirrors getGoodsCoverUrl. If both fields are null, whichever getter runs first stores an
     * empty string, and the other getter then copies that empty string rather than null.
     */
    public String getCourseImgUrl() {
        if (courseImgUrl == null) {
            courseImgUrl = goodsCoverUrl == null ? "" : goodsCoverUrl;
        }
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getCourseSubtitle() {
        if (courseSubtitle == null) {
            courseSubtitle = goodsRefer == null ? "" : goodsRefer;
        }
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public String getGoodsName() {
        if (goodsName == null) {
            goodsName = "";
        }
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }
}
