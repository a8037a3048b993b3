/*
 * Serializable carrier of an order's number, fee and int id, a set of strings (prepay id, partner
 * id, package, nonce, timestamp, sign), a status flag and a form URL. Every field is private and
 * moves only through its getter and setter, with no checks or conversion.
 */
package com.syremex.base.model.order;

import java.io.Serializable;

public class OrderModel implements Serializable {

    private String orderNo;
    /**
     * Fee is held as a String, so any arithmetic on it needs parsing by the caller; it is null
     * until set.
     */
    private String payFee;
    private int orderId;
    private String prepayId;
    private String partnerId;
    /**
     * package is a reserved word in Java, so the field carries the Str suffix.
     */
    private String packageStr;
    private String nonceStr;
    /**
     * Timestamp is kept as a String, not a number, and is never parsed here.
     */
    private String timestamp;
    private String sign;
    /**
     * false until setStatus is called.
     */
    private boolean status;
    private String enrollFormUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getEnrollFormUrl() {
        return enrollFormUrl;
    }

    public void setEnrollFormUrl(String enrollFormUrl) {
        this.enrollFormUrl = enrollFormUrl;
    }

}
