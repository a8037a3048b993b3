/*
 * Holds one shopping-cart goods entry as a Serializable bean: an id, a type, a price and a
 * recommend flag as ints, plus link, subtitle, name and small-image Strings. Each String getter
 * replaces a null field with an empty string and writes it back, so the field itself is non-null
 * after the first read.
 */
package com.syremex.audiobase.model.course;

import java.io.Serializable;

public class ShopCart implements Serializable {
    private int goodsId;
    private String goodsLinkAddr;//商品跳转路径
    private String goodsSubtitle;
    /**
     * Stored as a plain int with no unit conversion or range check.
     */
    private int salePrice;//销售价格
    private String goodsName;//商品名称
    private String goodsSmallImg;
    private int shopBagGoodsType;
    /**
     * Any int is kept as given; no getter reads it as a boolean.
     */
    private int recommendFlag;//推荐商品标记

    public void setShopBagGoodsType(int shopBagGoodsType) {
        this.shopBagGoodsType = shopBagGoodsType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsLinkAddr(String goodsLinkAddr) {
        this.goodsLinkAddr = goodsLinkAddr;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public int getShopBagGoodsType() {
        return shopBagGoodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsLinkAddr() {
        // If the object is serialized after this getter runs, the copy carries an empty string
        // instead of null for this field.
        if (goodsLinkAddr == null) goodsLinkAddr = "";
        return goodsLinkAddr;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getGoodsName() {
        if (goodsName == null) goodsName = "";
        return goodsName;
    }

    public String getGoodsSubtitle() {
        if (goodsSubtitle == null) goodsSubtitle = "";
        return goodsSubtitle;
    }

    public void setGoodsSmallImg(String goodsSmallImg) {
        this.goodsSmallImg = goodsSmallImg;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getGoodsSmallImg() {
        if (goodsSmallImg == null) goodsSmallImg = "";
        return goodsSmallImg;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }
}
