/*
 * Serializable get/set holder for one goods item in a shopping bag: id, link, sale price, name,
 * small image, subtitle, bag goods type and a recommend flag. Each string getter replaces null
 * with an empty string and stores it back, so that field is non-null after its first read. The
 * numbers are primitive ints that read 0 until set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class ShopCart implements Serializable {
    private int goodsId;

    private String goodsLinkAddr;

    /**
     * This setter sits above the field it writes; Java resolves fields regardless of declaration
     * order, so the placement has no effect.
     */
    public void setShopBagGoodsType(int shopBagGoodsType) {
        this.shopBagGoodsType = shopBagGoodsType;
    }

    private int salePrice;

    private String goodsName;

    private String goodsSmallImg;

    private String goodsSubtitle;

    private int shopBagGoodsType;
    /**
     * 推荐标志
     */
    private int recommendFlag;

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
        if (goodsLinkAddr == null)
            goodsLinkAddr = "";
        return goodsLinkAddr;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getGoodsName() {
        if (goodsName == null) {
            goodsName = "";
        }
        return goodsName;
    }

    public String getGoodsSubtitle() {
        if (goodsSubtitle == null) {
            goodsSubtitle = "";
        }
        return goodsSubtitle;
    }

    public void setGoodsSmallImg(String goodsSmallImg) {
        this.goodsSmallImg = goodsSmallImg;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getGoodsSmallImg() {
        if (goodsSmallImg == null)
            goodsSmallImg = "";
        return goodsSmallImg;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }
}
