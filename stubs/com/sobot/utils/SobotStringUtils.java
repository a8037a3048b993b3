// Stand-in for Sobot SobotStringUtils (not served).
package com.sobot.utils;

public class SobotStringUtils {

    public static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    public static boolean isNoEmpty(Object value) {
        return !isEmpty(value);
    }

    /** "" for null. */
    public static String checkStringIsNull(String value) {
        return value == null ? "" : value;
    }
}
