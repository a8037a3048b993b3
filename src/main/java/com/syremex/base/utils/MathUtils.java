/*
 * Double arithmetic done through BigDecimal: operands are converted to decimal, rounded half-up
 * where noted, computed, and converted back to double.
 */
package com.syremex.base.utils;

import java.math.BigDecimal;

public class MathUtils {

    //提供精确的加法运算
    public static double add(double value1, double value2) {
        // Uses the decimal text of each double, as mul does, and
        // applies no rounding before converting back.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        // Example: 0.1 and 0.2 become exactly 0.1 and 0.2, so the result is 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    //提供精确的减法运算
    public static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    //提供精确的乘法运算
    public static double mul(double value1, double value2, int scale) {
        // Either operand zero returns 0 at once; otherwise both are rounded half-up to 7 decimals
        // before multiplying and the product is rounded to scale, e.g. mul(1.005, 3, 2) gives
        // 3.015 and then 3.02.
        if (value1 == 0 || value2 == 0) return 0;
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        b1 = b1.setScale(7, BigDecimal.ROUND_HALF_UP);
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        b2 = b2.setScale(7, BigDecimal.ROUND_HALF_UP);
        b1 = b1.multiply(b2);
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double mul(double value1, double value2) {
        return mul(value1, value2, 7);
    }

    //提供精确的除法运算
    public static double div(double value1, double value2, int scale, int roundingMode) {
        // A zero in either operand returns 0 without dividing, and a negative scale becomes 2.
        if (value1 == 0 || value2 == 0) return 0;
        scale = scale < 0 ? 2 : scale;
        // new BigDecimal(double) takes the exact binary value, unlike the Double.toString path in
        // add and mul, and then rounds it to 7 decimals.
        BigDecimal bd1 = new BigDecimal(value1).setScale(7, BigDecimal.ROUND_HALF_UP);
        BigDecimal bd2 = new BigDecimal(value2).setScale(7, BigDecimal.ROUND_HALF_UP);
        return bd1.divide(bd2, scale, roundingMode).doubleValue();
    }

    public static double div(double value1, double value2, int scale) {
        return div(value1, value2, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Defaults to 7 decimals, rounded half-up, e.g. div(1, 3) gives 0.3333333.
     */
    public static double div(double value1, double value2) {
        return div(value1, value2, 7, BigDecimal.ROUND_HALF_UP);
    }
}
