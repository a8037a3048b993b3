/*
 * Maps purchase option codes 3, 2 and 1 to display labels and answers questions about a product's
 * list of allowed codes. It reports whether exactly one option exists and which one, whether code
 * 3 or code 2 can be bought, and whether the item should leave the goods list because neither
 * purchasable code is present.
 */
package com.syremex.base.constant;

import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.util.List;

public enum SkuType
{
    BUY_COURSE(3, "购买课程"),
    BUY_PINK(2, "赠送好友"),
    REDEEM(1, "兑换课程");

    private int value;
    private String name;

    SkuType(int value, String name)
    {
        this.value = value;
        this.name = name;
    }

    public int value()
    {
        return value;
    }

    public String valueString()
    {
        return String.valueOf(value);
    }

    /**
     * Any key other than 3 or 2, including unknown codes, falls through to the redeem label. Code
     * 2 gets an alternate label when the logged-in company id is above zero.
     */
    public static String getNameByKey(int key)
    {
        if (key == BUY_COURSE.value())
        {
            return BUY_COURSE.name;
        }
        else if (key == BUY_PINK.value())
        {
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0)
                return "购买点数";
            return BUY_PINK.name;
        }
        return REDEEM.name;
    }

    public static boolean onlyOneBtnShow(List<Integer> skuTypes)
    {
        if( skuTypes != null && skuTypes.size() == 1)
            return true;
        return false;
    }

    public static boolean onlyShowBuyPink(List<Integer> skuTypes)
    {
        // The && keeps get(0) from running unless the list holds exactly one entry.
        return onlyOneBtnShow(skuTypes) && skuTypes.get(0) == BUY_PINK.value;
    }

    public static boolean onlyShowBuyCourse(List<Integer> skuTypes)
    {
        return onlyOneBtnShow(skuTypes) && skuTypes.get(0) == BUY_COURSE.value;
    }

    public static boolean onlyCanRedeem(List<Integer> skuTypes)
    {
        return onlyOneBtnShow(skuTypes) && skuTypes.get(0) == REDEEM.value;
    }

    public static boolean courseCanBuy(List<Integer> skuTypes)
    {
        if( skuTypes != null)
        {
            return skuTypes.contains(BUY_COURSE.value);
        }
        return false;
    }

    public static boolean pinkCanBuy(List<Integer> skuTypes)
    {
        if( skuTypes != null)
        {
            return skuTypes.contains(BUY_PINK.value);
        }
        return false;
    }

    public static boolean isEmpty(List<Integer> skuTypes)
    {
        return skuTypes == null || skuTypes.size() == 0;
    }

    /**
     * Null or empty lists return true, as do lists without code 3 or 2. For example [1] gives
     * true, while [1, 2] gives false.
     */
    public static boolean deleteFromGoodsList(List<Integer> skuTypes)
    {
        if( skuTypes == null || skuTypes.isEmpty())
            return true;
        if ( !skuTypes.contains(BUY_COURSE.value) && !skuTypes.contains(BUY_PINK.value))
        {
            //不能购买，返回true 从商品列表删除这个商品
            return true;
        }
        return false;
    }
}
