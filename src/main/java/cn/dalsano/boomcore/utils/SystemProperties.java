/*
 * Reads Android system properties by reflection on android.os.SystemProperties.get(String), with a
 * fallback supplied by the caller. The method is looked up once when the class loads. If the class
 * or the method cannot be found, it stays null and every call returns the fallback.
 */
package cn.dalsano.boomcore.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemProperties {

    private final static Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    private SystemProperties() {

    }

    private static Class<?> getClass(String className) {
        Class<?> clazz = null;
        try {
            // If Class.forName fails, the system class loader is tried; a second failure leaves
            // null.
            clazz = Class.forName(className);
            if (clazz == null)
                throw new ClassNotFoundException();
        } catch (ClassNotFoundException e) {
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
            }
        }
        return clazz;
    }

    private static Method getMethod(Class<?> clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                method = clazz.getMethod("get", String.class);
            } catch (Exception e) {
            }
        }

        return method;
    }


    public static String get(String key, String fallback) {
        if (getStringProperty != null) {
            try {
                // The result is trimmed and blank values become the fallback: "  x " returns "x",
                // while an all-space value returns fallback. Any exception from the call also
                // leads to the fallback.
                return defaultString(trimToNull((String) getStringProperty.invoke(null, key)), fallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fallback;
    }

    private static String trimToNull(final String str) {
        final String ts = trim(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }

    private static String trim(final String str) {
        return str == null ? null : str.trim();
    }

    private static String defaultString(final String str, final String defaultStr) {
        return str == null ? defaultStr : str;
    }

}
