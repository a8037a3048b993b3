/*
 * Maps each purchase option to a numeric code and a display label, and answers questions about a
 * list of supported codes: whether it holds exactly one option, which one, or none of the buyable
 * ones. Every list helper treats a null list as holding no codes.
 */
package com.syremex.audiobase.constant;

import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;

import java.util.List;

public enum SkuType {
    BUY_COURSE(3, "购买课程"),
    BUY_PINK(2, "赠送好友"),
    REDEEM(1, "兑换课程");

    private int value;
    private String name;
    SkuType(int value, String name){
        this.value = value;
        this.name = name;
    }

    public int value(){
        return value;
    }

    public String valueString(){
        return String.valueOf(value);
    }

    /**
     * Codes are checked in order, 3 and then 2. Any other code, including 1 or an unknown value
     * such as 7, falls through to the REDEEM label. For code 2 the label switches to a separate
     * one when the logged-in company id is above zero.
     */
    public static String getNameByKey(int value){
        if (value == BUY_COURSE.value()) return BUY_COURSE.name;
        if (value == BUY_PINK.value()) return LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? "购买点数" : BUY_PINK.name;
        return REDEEM.name;
    }

    public static boolean onlyOneBtnShow(List<Integer> supportPlatformsArray) {
        return supportPlatformsArray != null && supportPlatformsArray.size() == 1;
    }

    /**
     * For example, [2] gives true, while [2, 3] or [3] gives false because either the
     * single-element check or the code check fails.
     */
    public static boolean onlyShowBuyPink(List<Integer> supportPlatformsArray) {
        return onlyOneBtnShow(supportPlatformsArray) && supportPlatformsArray.get(0) == BUY_PINK.value;
    }

    public static boolean onlyShowBuyCourse(List<Integer> supportPlatformsArray) {
        return onlyOneBtnShow(supportPlatformsArray) && supportPlatformsArray.get(0) == BUY_COURSE.value;
    }

    public static boolean onlyCanRedeem(List<Integer> supportPlatformsArray) {
        return onlyOneBtnShow(supportPlatformsArray) && supportPlatformsArray.get(0) == REDEEM.value;
    }

    public static boolean courseCanBuy(List<Integer> supportPlatformsArray) {
        return supportPlatformsArray != null && supportPlatformsArray.contains(BUY_COURSE.value);
    }

    public static boolean pinkCanBuy(List<Integer> supportPlatformsArray) {
        return supportPlatformsArray != null && supportPlatformsArray.contains(BUY_PINK.value);
    }

    public static boolean isEmpty(List<Integer> supportPlatformsArray) {
        return supportPlatformsArray == null || supportPlatformsArray.size() == 0;
    }

    /**
     * True when the list is null, empty, or holds neither 3 nor 2. For example, [1] gives true and
     * [1, 2] gives false, so a redeem-only list counts as removable.
     */
    public static boolean deleteFromGoodsList(List<Integer> supportPlatformsArray) {
        return supportPlatformsArray == null || supportPlatformsArray.isEmpty() ||
                (!supportPlatformsArray.contains(BUY_COURSE.value) && !supportPlatformsArray.contains(BUY_PINK.value));
    }
}
