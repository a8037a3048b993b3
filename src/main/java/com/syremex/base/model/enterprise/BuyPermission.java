/*
 * Carries a purchase verdict as two 0/1 int flags plus a reason text. getCannotBuyReason writes an
 * empty string into a null reason before returning it, so later reads skip the check.
 */
package com.syremex.base.model.enterprise;

public class BuyPermission {
    private String cannotBuyReason;
    // 0-不可以购买 1-可以购买
    private int isCanBuy;
    // 0-没有课程权限 1-有课程权限
    private int isHasCourseAuth;

    public void setCannotBuyReason(String cannotBuyReason) {
        this.cannotBuyReason = cannotBuyReason;
    }


    public String getCannotBuyReason() {
        if (cannotBuyReason == null) {
            cannotBuyReason = "";
        }
        return cannotBuyReason;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    /**
     * An int field defaults to 0, so an object whose setter was never called reads as 0 here.
     */
    public int getIsCanBuy() {
        return isCanBuy;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }
}
