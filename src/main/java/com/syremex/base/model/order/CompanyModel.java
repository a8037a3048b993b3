/*
 * Holds an id, an order number and a pay fee. getOrderNo returns "" for a null number without
 * changing the field, and both ints read 0 until set.
 */
package com.syremex.base.model.order;

public class CompanyModel {
    private int id;
    private String orderNo;
    private int payFee;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayFee(int payFee) {
        this.payFee = payFee;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getPayFee() {
        return payFee;
    }
}
