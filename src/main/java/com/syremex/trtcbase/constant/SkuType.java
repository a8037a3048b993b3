/*
 * Maps the three sku codes (3 buy course, 2 buy pink, 1 redeem) to labels. Its static helpers read
 * a list of such codes to decide which purchase buttons show and whether an item stays in the
 * goods list. The helpers only read the list, and callers may pass null.
 */
package com.syremex.trtcbase.constant;

import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.util.List;

/**
 * 描述 sku的类型
 *
 */
public enum SkuType {
    BUY_COURSE(3, "购买课程"),

    BUY_PINK(2, "赠送好友"),

    REDEEM(1, "兑换课程");

    private int value;
    private String name;

    SkuType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int value() {
        return this.value;
    }

    public String valueString() {
        return String.valueOf(value);
    }

    /**
     * Any code other than 3 or 2, including unknown ones, gets the redeem label. For 2 the label
     * also depends on the logged-in company id, so repeated calls with the same code can return
     * different text.
     */
    public static String getNameByKey(int value) {
        if (value == BUY_COURSE.value()) {
            return BUY_COURSE.name;
        } else if (value == BUY_PINK.value()) {
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                return "购买点数";
            }
            return BUY_PINK.name;
        } else {
            return REDEEM.name;
        }
    }

    /**
     * True only for a non-null list with exactly one entry, which lets the three onlyX helpers
     * read get(0) without their own size check.
     */
    public static boolean onlyOneBtnShow(List<Integer> source) {
        if (source != null && source.size() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean onlyShowBuyPink(List<Integer> source) {
        return onlyOneBtnShow(source) && source.get(0) == BUY_PINK.value;
    }

    public static boolean onlyShowBuyCourse(List<Integer> source) {
        return onlyOneBtnShow(source) && source.get(0) == BUY_COURSE.value;
    }

    public static boolean onlyCanRedeem(List<Integer> source) {
        return onlyOneBtnShow(source) && source.get(0) == REDEEM.value;
    }

    /**
     * 当前显示的按钮说明课程可以购买
     */
    public static boolean courseCanBuy(List<Integer> source) {
        return source != null && source.contains(BUY_COURSE.value);
    }

    /**
     * 当前显示的按钮说明一起买是可以拼团
     */
    public static boolean pinkCanBuy(List<Integer> source) {
        return source != null && source.contains(BUY_PINK.value);
    }

    public static boolean isEmpty(List<Integer> source) {
        return source == null || source.size() == 0;
    }

    /*
      无按钮，或既无购买课程按钮也无拼团按钮时，不显示在商品列表中
    */
    public static boolean deleteFromGoodsList(List<Integer> source) {
        // Example: [1] is removed because neither 3 nor 2 is listed; [1, 2] stays.
        if (source == null || source.isEmpty()) {
            return true;
        } else if (source.contains(BUY_COURSE.value) || source.contains(BUY_PINK.value)) {
            return false;
        } else {
            return true;
        }
    }
}
