/*
 * Serializable value for one gift code entry: sku name, card password, image URL and sale price.
 * Each String getter returns "" for a null field without writing to it, and the price reads 0
 * until set. Being Serializable lets lists of these pass through Bundle.putSerializable from
 * OrderStatus.
 */
package com.syremex.base.model.order;

import java.io.Serializable;

/**
 * Description: 包含兑换码字段的赠送兑换码对象
 */
public class RedeemCode implements Serializable {
    private String skuName, cardPassword, skuImgUrl;
    private int skuSalePrice;

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    public void setSkuSalePrice(int skuSalePrice) {
        this.skuSalePrice = skuSalePrice;
    }

    public String getSkuName() {
        return skuName == null ? "" : skuName;
    }

    public String getCardPassword() {
        return cardPassword == null ? "" : cardPassword;
    }

    public String getSkuImgUrl() {
        return skuImgUrl == null ? "" : skuImgUrl;
    }

    public int getSkuSalePrice() {
        return skuSalePrice;
    }
}
