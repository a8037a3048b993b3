/*
 * Converts an integer amount in fen to a yuan display price; for example, 1999 gives "¥19.99".
 */
package com.syremex.base.utils;

import java.text.DecimalFormat;

public class PriceUtil {

    /**
     * 分转元（返回带人民币符号的数字，保留两位小数）
     */
    public static String priceToYuan(int price) {
        float f = price / 100.f;
        DecimalFormat format = new DecimalFormat("0.00");
        return "¥" + format.format(f);
    }
}
