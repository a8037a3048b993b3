/*
 * Mutable, Serializable record of one order's status, fee, goods and course details, gift codes,
 * and post-payment display strings and links. Its String getters never return null: some replace
 * null with "" on each call, and others store "" into the field on the first read. getIntentParams
 * copies the gift code count and list, plus the course pay-success button text and link, into an
 * Android Bundle. It reads them through the getters, so no null value reaches the Bundle.
 */
package com.syremex.base.model.order;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable requires every non-transient field to be serializable too. String and
 * ArrayList already are, and RedeemCode implements the interface. A new field of a
 * non-serializable type would make serialization fail at run time.
 */
public class OrderStatus implements Serializable {
    private int orderStatus, orderFee, giveCodeNum, courseType, orderType, courseId;
    /**
     * Stays null until setGiveCodeList runs. Until then, getGiveCodeList hands out a fresh empty
     * list on each call, so items added to that returned list are not kept in this object.
     */
    private ArrayList<RedeemCode> giveCodeList;
    private String orderStatusText, goodsId, bizData, goodsName, coursePaySuccessButton, coursePaySuccessURL, receiveSuccessImageUrl, vipPaySuccessPicURL, vipPaySuccessPicJumpURL;
    private int vipCourseFlag;
    private String orderNo;

    public OrderStatus() {
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setVipPaySuccessPicJumpURL(String vipPaySuccessPicJumpURL) {
        this.vipPaySuccessPicJumpURL = vipPaySuccessPicJumpURL;
    }

    public void setVipPaySuccessPicURL(String vipPaySuccessPicURL) {
        this.vipPaySuccessPicURL = vipPaySuccessPicURL;
    }

    public String getVipPaySuccessPicJumpURL() {
        return vipPaySuccessPicJumpURL == null ? "" : vipPaySuccessPicJumpURL;
    }

    public String getVipPaySuccessPicURL() {
        return vipPaySuccessPicURL == null ? "" : vipPaySuccessPicURL;
    }

    public void setVipCourseFlag(int vipCourseFlag) {
        this.vipCourseFlag = vipCourseFlag;
    }

    public int getVipCourseFlag() {
        return vipCourseFlag;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getCoursePaySuccessButton() {
        if (coursePaySuccessButton == null) coursePaySuccessButton = "";
        return coursePaySuccessButton;
    }

    public void setCoursePaySuccessButton(String coursePaySuccessButton) {
        this.coursePaySuccessButton = coursePaySuccessButton;
    }

    public String getCoursePaySuccessURL() {
        if (coursePaySuccessURL == null) coursePaySuccessURL = "";
        return coursePaySuccessURL;
    }

    public void setCoursePaySuccessURL(String coursePaySuccessURL) {
        this.coursePaySuccessURL = coursePaySuccessURL;
    }

    public String getReceiveSuccessImageUrl() {
        if (receiveSuccessImageUrl == null) receiveSuccessImageUrl = "";
        return receiveSuccessImageUrl;
    }

    public void setReceiveSuccessImageUrl(String receiveSuccessImageUrl) {
        this.receiveSuccessImageUrl = receiveSuccessImageUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getGiveCodeNum() {
        return giveCodeNum;
    }

    public ArrayList<RedeemCode> getGiveCodeList() {
        return giveCodeList == null ? new ArrayList<>() : giveCodeList;
    }

    public void setGiveCodeNum(int giveCodeNum) {
        this.giveCodeNum = giveCodeNum;
    }

    public void setGiveCodeList(ArrayList<RedeemCode> giveCodeList) {
        this.giveCodeList = giveCodeList;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderFee(int orderFee) {
        this.orderFee = orderFee;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText == null ? "" : orderStatusText;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public String getBizData() {
        return bizData == null ? "" : bizData;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public int getOrderFee() {
        return orderFee;
    }

    /**
     * 填充到赠送兑换码页面
     */
    public Bundle getIntentParams(Bundle bundle) {
        // With a null argument the method builds a new Bundle. Otherwise it fills the caller's
        // Bundle and returns that same instance.
        if (bundle == null) bundle = new Bundle();
        bundle.putInt("giveCodeNum", getGiveCodeNum());
        // putSerializable needs a Serializable value, and the ArrayList qualifies because each
        // RedeemCode in it is Serializable. When no list has been set, an empty list is stored
        // instead of null.
        bundle.putSerializable("giveCodeList", getGiveCodeList());
        // The keys "button" and "buttonUrl" carry the course pay-success values, and whatever
        // reads this Bundle must use these same keys.
        bundle.putString("button", getCoursePaySuccessButton());
        bundle.putString("buttonUrl", getCoursePaySuccessURL());
        return bundle;
    }
}
