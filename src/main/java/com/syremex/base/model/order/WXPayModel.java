/*
 * Holds the values of one payment request: order id, nonce, partner id, prepay id, package value,
 * timestamp and sign. Every String getter returns "" for null without writing to the field.
 */
package com.syremex.base.model.order;

import com.google.gson.annotations.SerializedName;

public class WXPayModel {
    private int orderId;
    private String nonceStr, partnerId, prepayId, sign;
    /**
     * Gson reads and writes this field under the JSON key "packageStr". The other fields use their
     * own names, such as "nonceStr" and "partnerId", because Gson maps fields and ignores
     * accessors like getPartnerid, whose casing differs.
     */
    @SerializedName(value = "packageStr")
    private String packageValue;
    private long timestamp;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPartnerid() {
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerid(String partnerid) {
        partnerId = partnerid;
    }

    public String getPrepayid() {
        return prepayId == null ? "" : prepayId;
    }

    public void setPrepayid(String prepayid) {
        prepayId = prepayid;
    }

    public String getPackageValue() {
        return packageValue == null ? "" : packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return nonceStr == null ? "" : nonceStr;
    }

    public void setNoncestr(String noncestr) {
        nonceStr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
