/*
 * Serializable data holder for one goods item's display and sharing data: names, intro text, two
 * image fields, a sale price, a VIP flag and four share fields. Every string getter returns an
 * empty string in place of null, so callers never get null from them. The int and boolean fields
 * fall back to Java's defaults of 0 and false when unset.
 */
package com.syremex.base.model.vip;

import java.io.Serializable;

public class VipIntro implements Serializable {

    private String goodsCoverImg;
    private String goodsIntro;
    private String goodsName;
    private String goodsSmallImg;
    private int id;
    /**
     * Stored as a raw int, with no scaling or unit conversion anywhere in this class. Any reading
     * of its unit belongs to the caller.
     */
    private int salePrice;
    private boolean vipFlag;

    /**
     * The four share fields travel with the goods data. Like the goods strings, they read back as
     * empty strings when never set.
     */
    private String shareDesc;
    private String shareImg;
    private String shareJumpUrl;
    private String shareTitle;

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareJumpUrl(String shareJumpUrl) {
        this.shareJumpUrl = shareJumpUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc == null ? "" : shareDesc;
    }

    public String getShareImg() {
        return shareImg == null ? "" : shareImg;
    }

    public String getShareJumpUrl() {
        return shareJumpUrl == null ? "" : shareJumpUrl;
    }

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public void setGoodsCoverImg(String goodsCoverImg) {
        this.goodsCoverImg = goodsCoverImg;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSmallImg(String goodsSmallImg) {
        this.goodsSmallImg = goodsSmallImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getGoodsCoverImg() {
        return goodsCoverImg == null ? "" : goodsCoverImg;
    }

    public String getGoodsIntro() {
        return goodsIntro == null ? "" : goodsIntro;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg == null ? "" : goodsSmallImg;
    }

    public int getId() {
        return id;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }
}
