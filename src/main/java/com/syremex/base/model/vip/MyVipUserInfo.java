/*
 * Holds a user's VIP record: record id, user id, how it was activated, its tier, begin and expiry
 * dates, a current system time, the level and whether it is active. Dates and the system time are
 * kept as Strings with no parsing, and their getters return an empty string for null. Int codes
 * pass through unchanged and read 0 when unset, so a blank record shows type 0, activateWay 0 and
 * vipStatus 0, the same as a real monthly, exchange-activated, lapsed entry.
 */
package com.syremex.base.model.vip;

import java.io.Serializable;

/**
 * VIP用户信息
 */
public class MyVipUserInfo implements Serializable {

    /**
     * The record id is a long while userId is an int, so the two are not interchangeable without a
     * cast.
     */
    private long id;

    private int userId;

    /**
     * 激活方式	0-兑换 1-购买 2-赠送
     */
    private int activateWay;

    /**
     * 生效日期
     */
    private String beginDate;

    /**
     * 到期日期
     */
    private String expirationDate;

    /**
     * 当前系统时间
     */
    private String systemDateTime;

    /**
     * 类型 0-月度VIP 1-季度VIP 2-年度VIP 3-至尊VIP
     */
    private int type;

    /**
     * 用户VIP级别
     */
    private int vipLevel;

    /**
     * 当前VIP状态	0-失效 1-激活
     */
    private int vipStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getActivateWay() {
        return activateWay;
    }

    public void setActivateWay(int activateWay) {
        this.activateWay = activateWay;
    }


    public String getBeginDate() {
        return beginDate == null ? "" : beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getExpirationDate() {
        return expirationDate == null ? "" : expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * No comparison with expirationDate is made here; vipStatus is a separate stored value, not
     * derived from the dates.
     */
    public String getSystemDateTime() {
        return systemDateTime == null ? "" : systemDateTime;
    }

    public void setSystemDateTime(String systemDateTime) {
        this.systemDateTime = systemDateTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
