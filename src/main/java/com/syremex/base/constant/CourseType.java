/*
 * Gives each course plan constant a fixed integer code and sorts codes into groups. The enum, int
 * and string forms of is_K all end in the int version, which compares against eight plan codes.
 */
package com.syremex.base.constant;

import com.syremex.base.utils.StringUtils;

/**
 * 方案
 */
public enum CourseType {
    /**
     * 原始方案
     */
    k1(2),
    /**
     * 热动力方案
     */
    k1_2(101),
    /**
     * 改良方案 - 正念日
     */
    k1_3(102),
    /***
     * 疯玩营方案
     */
    k1_4(103),
    /**
     * 游戏化学习方案
     */
    k1_5(104),
    k1_MANAGER(150),

    k2(200),

    k3(300),
    k3_2(301),

    /**
     * A5
     */
    a5(1000),
    /**
     * A6
     */
    a6(1001),

    /**
     * H5支付
     */
    h5Pay(900),

    /**
     * f1_course
     */
    f1(10000),

    /**
     * 共学一个月
     */
    doubleKill(10001),

    /**
     * 2000课方案
     */
    customized_2000(2000),

    /**
     * 家庭共学方案
     */
    family(3000),

    /**
     * 学龄独立授课
     */
    studySession(4000),

    /**
     * A7课方案
     */
    a7(1002),

    /**
     * B1课方案
     */
    b1(5000),
    ;

    private int value;

    CourseType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public String valueString() {
        return String.valueOf(value);
    }

    //是否是k授课方案
    public boolean is_K() {
        return is_K(value());
    }

    /**
     * 是否是k授课方案
     */
    public static boolean is_K(String courseType) {
        // Text that fails to parse becomes the default 0, which matches no code and gives false.
        return is_K(StringUtils.toInt(courseType, 0));
    }

    /**
     * 是否是k授课方案
     */
    public static boolean is_K(int courseType) {
        // True only for k1, k1_2 to k1_5, k2, k3 and k3_2. For example 301 gives true, while
        // k1_MANAGER's 150 gives false.
        return courseType == k1.value() || courseType == k1_2.value()
                || courseType == k1_3.value()
                || courseType == k1_4.value()
                || courseType == k1_5.value()
                || courseType == k2.value()
                || courseType == k3.value()
                || courseType == k3_2.value();
    }

    /**
     * True only for the thirteen goods ids listed; any other id, including 0, gives false.
     */
    public static boolean isOldGoodId(int goodsId) {
        return goodsId == 1034
                || goodsId == 1045
                || goodsId == 1049
                || goodsId == 1054
                || goodsId == 1061
                || goodsId == 1060
                || goodsId == 1064
                || goodsId == 1068
                || goodsId == 1069
                || goodsId == 1055
                || goodsId == 1076
                || goodsId == 1077
                || goodsId == 1089;
    }
}
