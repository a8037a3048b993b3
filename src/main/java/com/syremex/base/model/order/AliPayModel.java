/*
 * Holds the fields of one payment order as a mutable bean that is filled through setters and read
 * back through getters. Every String getter returns "" in place of null without writing to the
 * field, so callers can compare or concatenate without null checks. The two ints read 0 until they
 * are set.
 */
package com.syremex.base.model.order;

public class AliPayModel {
    private int orderId;
    /**
     * Five String fields share this one declaration, and each stays null until its own setter
     * runs.
     */
    private String orderNo, notifyUrl, timeoutExpress, subject, orderInfo;
    private int money;

    public AliPayModel() {
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setTimeoutExpress(String timeoutExpress) {
        this.timeoutExpress = timeoutExpress;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getNotifyUrl() {
        return notifyUrl == null ? "" : notifyUrl;
    }

    public int getMoney() {
        return money;
    }

    public String getTimeoutExpress() {
        return timeoutExpress == null ? "" : timeoutExpress;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public String getOrderInfo() {
        return orderInfo == null ? "" : orderInfo;
    }
}
