/*
 * isNull is true exactly for a null reference.
 */
package com.syremex.base.cling.Utils;

/**
 * 投屏工具
 */
public class Utils {

    public static boolean isNull(Object obj) {
        return obj == null;
    }
}
