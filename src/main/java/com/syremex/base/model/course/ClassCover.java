/*
 * Carries cover and goods details for one entry, with String getters that never return null. Two
 * getters differ from the rest: getGoodsShareTitle and getSkuImgUrl write an empty string back
 * into the field the first time they see null. After such a call the stored value itself is no
 * longer null.
 */
package com.syremex.base.model.course;

public class ClassCover {

    /**
     * coverUrl :
     * goodsId : 0
     * goodsName :
     * skuImgUrl :
     * goodsShareTitle :
     * courseType : 0
     */

    private String coverUrl;
    private int goodsId;
    private String goodsShareTitle;
    private String goodsName;
    private String skuImgUrl;
    private int courseType;
    /**
     * Not listed in the sample above; it stays false until setHaveClass is called.
     */
    private boolean haveClass;

    public String getGoodsShareTitle() {
        if (goodsShareTitle == null) {
            goodsShareTitle = "";
        }
        return goodsShareTitle;
    }

    public void setGoodsShareTitle(String goodsShareTitle) {
        this.goodsShareTitle = goodsShareTitle;
    }

    public String getSkuImgUrl() {
        if (skuImgUrl == null) {
            skuImgUrl = "";
        }
        return skuImgUrl;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    /**
     * Unlike the two getters above, this one leaves a null field in place and only returns an
     * empty string.
     */
    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setHaveClass(boolean haveClass) {
        this.haveClass = haveClass;
    }

    public boolean isHaveClass() {
        return haveClass;
    }
}
