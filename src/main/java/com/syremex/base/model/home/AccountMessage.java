/*
 * Holds one account record: an account string, two binding flags, open and union ids, a phone
 * number and a numeric user id, filled through setters and read back through getters. String
 * getters never return null, because an unset or null field reads as the empty string. The flags
 * and the user id fall back to the Java defaults of false and 0.
 */
package com.syremex.base.model.home;

public class AccountMessage {


    /**
     * account : 1234****567
     * hasBindAccount : true
     * hasBindWx : true
     * userId : 190
     */


    private String account;
    private boolean hasBindAccount;
    private boolean hasBindWx;
    private String openId;
    private String phone;
    private String unionId;
    private int userId;



    public void setAccount(String account) {
        this.account = account;
    }

    public void setHasBindAccount(boolean hasBindAccount) {
        this.hasBindAccount = hasBindAccount;
    }

    public void setHasBindWx(boolean hasBindWx) {
        this.hasBindWx = hasBindWx;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Each String getter here repeats this null-to-empty pattern, so callers can use the result
     * without a null check.
     */
    public String getAccount() {
        return account!=null?account:"";
    }

    public boolean isHasBindAccount() {
        return hasBindAccount;
    }

    public boolean isHasBindWx() {
        return hasBindWx;
    }

    public String getOpenId() {
        return openId != null ? openId : "";
    }

    public String getPhone() {
        return phone!=null?phone:"";
    }

    public String getUnionId() {
        return unionId!=null?unionId:"";
    }

    public int getUserId() {
        return userId;
    }
}
